package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvafen.sipphone.hms.R;
import layouts.LayoutSplashBinding;

public final class ActivitySpeedDialSetupBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button header;
    public final Button list;
    public final GridView container;
    public final LayoutSplashBinding panel;
    public final LinearLayout rootLayout;
    public final LayoutHintBinding adapterHolder;
    public final RadioButton divider;
    public final RadioButton titleText;
    public final RadioButton subtitleText;
    public final RadioGroup footer;

    public ActivitySpeedDialSetupBinding(LinearLayout root, Button header, Button list, GridView container, LayoutSplashBinding panel, LinearLayout rootLayout, LayoutHintBinding adapterHolder, RadioButton divider, RadioButton titleText, RadioButton subtitleText, RadioGroup footer) {
        this.root = root;
        this.header = header;
        this.list = list;
        this.container = container;
        this.panel = panel;
        this.rootLayout = rootLayout;
        this.adapterHolder = adapterHolder;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footer = footer;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivitySpeedDialSetupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySpeedDialSetupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_speed_dial_setup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySpeedDialSetupBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_apply;
            Button header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.btn_clear_all;
            Button list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.grid;
            GridView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.lt_no_profiles;
            View panelView = ViewBindings.findChildViewById(rootView, id);
            if (panelView == null) {
                break missingId;
            }
            LayoutSplashBinding panel = LayoutSplashBinding.bind(panelView);
            id = R.id.lt_setup;
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }
            id = R.id.quick_access;
            View adapterHolderView = ViewBindings.findChildViewById(rootView, id);
            if (adapterHolderView == null) {
                break missingId;
            }
            LayoutHintBinding adapterHolder = LayoutHintBinding.bind(adapterHolderView);
            id = R.id.radio_bubbles;
            RadioButton divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.radio_cards;
            RadioButton titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.radio_list;
            RadioButton subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.rg_style;
            RadioGroup footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            return new ActivitySpeedDialSetupBinding((LinearLayout) rootView, header, list, container, panel, rootLayout, adapterHolder, divider, titleText, subtitleText, footer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
