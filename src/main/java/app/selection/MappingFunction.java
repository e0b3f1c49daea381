/*
 * An RxJava Function whose mapping is chosen by kind. Kind 0 maps an Integer to Unit, and kind 1
 * maps a CharSequence to its String. Kind 2 maps a set to whether it is non-empty. Any other kind
 * maps an Optional tracker to an Observable of whether that tracker's selection is non-empty. The
 * shared instances cover kinds 0 to 3, and presentOrEmpty is what TrackerLifecycleObserver passes
 * to switchMap.
 */
package app.selection;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;
import java.util.Set;

public final class MappingFunction implements io.reactivex.rxjava3.functions.Function {
	public final int kind;

	public static final MappingFunction nonEmptyCheck = new MappingFunction(2);
	public static final MappingFunction presentOrEmpty = new MappingFunction(3);
	public static final MappingFunction 	toText = new MappingFunction(1);
	public static final MappingFunction 	toUnit = new MappingFunction(0);

	public  MappingFunction(int kind_) {
		kind=kind_;
	}

	@Override
	public  final   Object   apply(Object    arg1)    {
		switch(kind)   {
			case   0:
				Integer    it=(Integer) arg1;

				return   kotlin.Unit.INSTANCE;
			case   1:
				CharSequence    it2=(CharSequence) arg1;

				le.h_2.e(it2,"it");
				return  it2.toString();
			case   2:
				Set<String>    it3=(Set<String>) arg1;

				le.h_2.e(it3,"it");
				return  !it3.isEmpty();
			default:
				Optional<SelectionTracker>    it4=(Optional<SelectionTracker>) arg1;

				le.h_2.b(it4);
				Object    value=null;
				if (it4.isPresent())	value= it4.get();
				SelectionTracker	t=  (SelectionTracker) value;
				if (	t==null)	{
					// With no tracker present, the stream is a single false, so subscribers see
					// "nothing selected" rather than no emission.
					return Observable.just(false);
				}	else	return t.observeSelection().map(nonEmptyCheck);
		}
	}
}
