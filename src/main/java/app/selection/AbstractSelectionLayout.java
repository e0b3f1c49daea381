/*
 * A RelativeLayout base that acts as a Hilt component manager: generatedComponent defers to e(),
 * which creates a ViewComponentManager for this view on first use and returns its generated
 * component.
 */
package app.selection;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class AbstractSelectionLayout extends RelativeLayout implements dagger.hilt.internal.GeneratedComponentManager {
		/**
		 * Set to 1 by the three-argument constructor and to 0 by the four-argument one; e() gives
		 * the same result for either value.
		 */
		public final int variant;

		public boolean  initialized;

		public dagger.hilt.android.internal.managers.ViewComponentManager  delegate;

public  final Object   e   ( )   {
	switch (variant)   {
		case   0:
			// The manager is built once and reused, so repeated calls return the component of the
			// same manager.
			if (delegate == null) delegate=new dagger.hilt.android.internal.managers.ViewComponentManager(this, false);
			return delegate.generatedComponent();
		default:
			if (delegate == null) delegate=new dagger.hilt.android.internal.managers.ViewComponentManager(this, false);
			return delegate.generatedComponent();
	}
}


@Override
public  final Object   generatedComponent   ( )   {
	return e();
}

		public AbstractSelectionLayout(  final  Context context, AttributeSet attrs, int defStyleAttr  )	{
			super(context, attrs, defStyleAttr);

			variant=  1;
		}


		public AbstractSelectionLayout(  final   Context context_,  AttributeSet attrs_, int defStyleAttr_, int defStyleRes_  )	{
			super(context_,attrs_,defStyleAttr_,defStyleRes_);

			variant=  0;
		}
}
