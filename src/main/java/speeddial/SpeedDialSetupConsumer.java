/*
 * Routes each event of the speed-dial setup screen to a handler picked by variant. Variant 0
 * closes the screen. Variant 1 reacts to (SetupState, widget id) pairs by switching between the
 * splash panel and the content; on a CallState it builds the adapter and subscribes the handlers
 * for the other variants. Variant 2 applies a chosen style, variant 3 opens the number chooser for
 * a tapped cell, and variants 4 and 5 clear one cell or all cells. The default branch, created as
 * variant 6, commits the apply action. Variants 2 to 6 run only after variant 1 has set the
 * activity's adapter, oldStyle and pendingStyle.
 */
package speeddial;

import android.content.Intent;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.widgets.speeddial.ChooseNumberActivity;
import com.telvafen.sipphone.widgets.speeddial.SpeedDialSetupActivity;

import app.core2.LogLevel;

import databinding.ActivitySpeedDialSetupBinding;
import databinding.LayoutHintBinding;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import layouts.LayoutSplashBinding;

import ui.ViewUtils;

public final class SpeedDialSetupConsumer implements Consumer {
    public final int variant;
    public final SpeedDialSetupActivity activity;

    public SpeedDialSetupConsumer(SpeedDialSetupActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        // 8 is View.GONE and 0 is View.VISIBLE, the two values used throughout.
        int gone = 8;
        SpeedDialSetupActivity speedDialSetupActivity = activity;
        switch (variant) {
            case 0:
                speedDialSetupActivity.finish();
                return;
            case 1:
                {
                    Pair pair = (Pair) o;
                    SetupState setupState = (SetupState) pair.getFirst();
                    Integer widgetId = (Integer) pair.getSecond();
                    // This state hides both the content and the splash panel.
                    if (Intrinsics.areEqual(setupState, ConferenceCall.INSTANCE)) {
                        ActivitySpeedDialSetupBinding binding = speedDialSetupActivity.binding;
                        binding.rootLayout.setVisibility(8);
                        ActivitySpeedDialSetupBinding binding1 = speedDialSetupActivity.binding;
                        ((RelativeLayout) ((LayoutSplashBinding) binding1.panel).owner).setVisibility(8);
                    } else if (Intrinsics.areEqual(setupState, ConferenceState2.INSTANCE)) {
                        ActivitySpeedDialSetupBinding binding = speedDialSetupActivity.binding;
                        binding.rootLayout.setVisibility(8);
                        ActivitySpeedDialSetupBinding binding1 = speedDialSetupActivity.binding;
                        ((RelativeLayout) ((LayoutSplashBinding) binding1.panel).owner).setVisibility(0);
                    } else if (setupState instanceof CallState) {
                        WidgetStyle widgetStyle = ((CallState) setupState).style;
                        // The adapter and the style controls are set up once, on the first ready state
                        if (speedDialSetupActivity.adapter == null) {
                            // Keeps the style the widget was loaded with, so a later radio pick
                            // can be compared against it.
                            speedDialSetupActivity.oldStyle = widgetStyle;
                            SpeedDialItem placeholder = (SpeedDialItem) speedDialSetupActivity.placeholderItem.getValue();
                            speedDialSetupActivity.adapter = new SpeedDialAdapter(widgetStyle, placeholder);
                            ActivitySpeedDialSetupBinding binding = speedDialSetupActivity.binding;
                            SpeedDialAdapter speedDialAdapter = speedDialSetupActivity.adapter;
                            ((GridView) binding.container).setAdapter(speedDialAdapter);
                            ActivitySpeedDialSetupBinding binding1 = speedDialSetupActivity.binding;
                            // At most one of the three radio buttons ends up checked. A style
                            // other than Bubbles, Cards or List, such as Mini, checks none.
                            boolean bubbles = widgetStyle == WidgetStyle.Bubbles;
                            ((RadioButton) binding1.divider).setChecked(bubbles);
                            ActivitySpeedDialSetupBinding binding2 = speedDialSetupActivity.binding;
                            boolean cards = widgetStyle == WidgetStyle.Cards;
                            ((RadioButton) binding2.titleText).setChecked(cards);
                            ActivitySpeedDialSetupBinding binding3 = speedDialSetupActivity.binding;
                            boolean list = widgetStyle == WidgetStyle.List;
                            ((RadioButton) binding3.subtitleText).setChecked(list);
                            // The grid's column count follows the style, so the preview is laid
                            // out like the widget.
                            ActivitySpeedDialSetupBinding binding4 = speedDialSetupActivity.binding;
                            ((GridView) binding4.container).setNumColumns(widgetStyle.columns);
                            // Here the hint follows the style's showsHint flag, while variant 2
                            // shows it only for Bubbles.
                            ActivitySpeedDialSetupBinding binding5 = speedDialSetupActivity.binding;
                            ((LinearLayout) ((LayoutHintBinding) binding5.adapterHolder).target).setVisibility(widgetStyle.showsHint ? 0 : 8);
                        }
                        SpeedDialSetupViewModel viewModel = speedDialSetupActivity.getViewModel();
                        SpeedDialSetupHandler onError = new SpeedDialSetupHandler(speedDialSetupActivity, 0);
                        SpeedDialSetupHandler onItems = new SpeedDialSetupHandler(speedDialSetupActivity, 1);
                        // Handler 0 logs a Throwable from the view model's stateFlow, and handler
                        // 1 stores each items map in the adapter that was just created.
                        io.reactivex.rxjava3.disposables.Disposable itemsSubscription = a0.e_2.K(viewModel.stateFlow, onError, onItems, 2);
                        ActivitySpeedDialSetupBinding binding = speedDialSetupActivity.binding;
                        RadioGroup radioGroup = (RadioGroup) binding.footer;
                        // RadioGroup checked ids are routed to variant 2, which turns them into a
                        // style.
                        Observable checkedChanges = com.jakewharton.rxbinding4.widget.RxRadioGroup.checkedChanges(radioGroup);
                        Observable observable = new ed.w_2(1, checkedChanges);
                        SpeedDialSetupConsumer styleConsumer = new SpeedDialSetupConsumer(speedDialSetupActivity, 2);
                        io.reactivex.rxjava3.functions.Consumer onErrorMissing = bd.f_2.e;
                        io.reactivex.rxjava3.functions.Action emptyAction = bd.f_2.c;
                        Disposable styleSubscription = observable.subscribe(styleConsumer, onErrorMissing, emptyAction);
                        ActivitySpeedDialSetupBinding binding1 = speedDialSetupActivity.binding;
                        GridView gridView = (GridView) binding1.container;
                        // Variant 3 receives a number from this grid stream and uses it as the
                        // cell position to assign.
                        Disposable clickSubscription = new ed.w_2(14, gridView).subscribe(new SpeedDialSetupConsumer(speedDialSetupActivity, 3), onErrorMissing, emptyAction);
                        ActivitySpeedDialSetupBinding binding2 = speedDialSetupActivity.binding;
                        GridView gridView1 = (GridView) binding2.container;
                        h9.a_2 alwaysTrue = h9.a_2.a;
                        // Variant 4 expects each element to be a pair of a long-clicked cell
                        // position and the current items map from stateFlow.
                        io.reactivex.rxjava3.core.Observable longClicks = a.a_2.I(new hd.a_2(gridView1, 7, alwaysTrue), speedDialSetupActivity.getViewModel().stateFlow);
                        SpeedDialSetupConsumer clearCellConsumer = new SpeedDialSetupConsumer(speedDialSetupActivity, 4);
                        io.reactivex.rxjava3.functions.Consumer emptyConsumer = bd.f_2.d;
                        // The consumer runs as a side effect on each element, and the bare
                        // subscribe keeps the stream alive until it is disposed.
                        Disposable clearCellSubscription = new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(longClicks, clearCellConsumer, emptyConsumer, emptyAction, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION).subscribe();
                        ActivitySpeedDialSetupBinding binding3 = speedDialSetupActivity.binding;
                        // Clear-all clicks are paired with stateFlow, and variant 5 reads only the
                        // items map from each pair.
                        io.reactivex.rxjava3.core.Observable clearAllClicks = a.a_2.I(j8.r_2.j((Button) binding3.list), speedDialSetupActivity.getViewModel().stateFlow);
                        SpeedDialSetupConsumer clearAllConsumer = new SpeedDialSetupConsumer(speedDialSetupActivity, 5);
                        Disposable clearAllSubscription = new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(clearAllClicks, clearAllConsumer, emptyConsumer, emptyAction, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION).subscribe();
                        ActivitySpeedDialSetupBinding binding4 = speedDialSetupActivity.binding;
                        // Apply clicks are paired with stateSubject, whose value the default
                        // branch reads as the widget id.
                        io.reactivex.rxjava3.core.Observable applyClicks = a.a_2.I(j8.r_2.j((Button) binding4.header), speedDialSetupActivity.getViewModel().stateSubject);
                        SpeedDialSetupConsumer applyConsumer = new SpeedDialSetupConsumer(speedDialSetupActivity, 6);
                        Disposable[] subscriptions = {itemsSubscription, styleSubscription, clickSubscription, clearCellSubscription, clearAllSubscription, new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(applyClicks, applyConsumer, emptyConsumer, emptyAction, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION).subscribe()};
                        // All six subscriptions are kept in the activity's disposables, so they
                        // are released together with the other entries there.
                        speedDialSetupActivity.disposables.addAll(subscriptions);
                        ActivitySpeedDialSetupBinding binding5 = speedDialSetupActivity.binding;
                        // The content is shown and the splash hidden only after everything is
                        // wired, so no control appears before it works.
                        binding5.rootLayout.setVisibility(0);
                        ActivitySpeedDialSetupBinding binding6 = speedDialSetupActivity.binding;
                        ((RelativeLayout) ((LayoutSplashBinding) binding6.panel).owner).setVisibility(8);
                    } else if (Intrinsics.areEqual(setupState, CommonUtils.INSTANCE)) {
                        // The screen returns RESULT_OK (-1) with the standard "appWidgetId" extra
                        // only for a non-null, non-zero id. For any other id it finishes without
                        // setting a result. SpeedDialStreamMapper yields this state after updating
                        // the widget.
                        if (widgetId != null && widgetId.intValue() != 0) {
                            Intent intent = new Intent();
                            Intent putExtra = intent.putExtra("appWidgetId", widgetId.intValue());
                            speedDialSetupActivity.setResult(-1, putExtra);
                        }
                        speedDialSetupActivity.finish();
                    } else if (Intrinsics.areEqual(setupState, FilteredList.INSTANCE)) {
                        speedDialSetupActivity.finish();
                    }
                    return;
                }
            case 2:
                {
                    // Any id other than the cards or list button maps to Bubbles, including -1,
                    // which RadioGroup reports when nothing is checked.
                    int intValue = ((Number) o).intValue();
                    WidgetStyle widgetStyle;
                    if (intValue == R.id.radio_cards) {
                        widgetStyle = WidgetStyle.Cards;
                    } else if (intValue == R.id.radio_list) {
                        widgetStyle = WidgetStyle.List;
                    } else {
                        widgetStyle = WidgetStyle.Bubbles;
                    }
                    WidgetStyle oldStyle = speedDialSetupActivity.oldStyle;
                    // pendingStyle holds a style only when it differs from the loaded one. For
                    // example, with oldStyle Cards, picking List sets List, and picking Cards
                    // again resets it to null.
                    speedDialSetupActivity.pendingStyle = widgetStyle != oldStyle ? widgetStyle : null;
                    SpeedDialAdapter speedDialAdapter = speedDialSetupActivity.adapter;
                    // The adapter redraws with the new style and column count straight away.
                    // Nothing is saved until apply.
                    speedDialAdapter.style = widgetStyle;
                    ActivitySpeedDialSetupBinding binding = speedDialSetupActivity.binding;
                    ((GridView) binding.container).setNumColumns(widgetStyle.columns);
                    ActivitySpeedDialSetupBinding binding1 = speedDialSetupActivity.binding;
                    ((LinearLayout) ((LayoutHintBinding) binding1.adapterHolder).target).setVisibility(widgetStyle == WidgetStyle.Bubbles ? 0 : gone);
                    BaseAdapter baseAdapter = speedDialSetupActivity.adapter;
                    baseAdapter.notifyDataSetChanged();
                    return;
                }
            case 3:
                {
                    int intValue = ((Number) o).intValue();
                    // The tapped position is passed under "pos", the same key the widget uses for
                    // its assign intent.
                    Intent intent = new Intent(speedDialSetupActivity, ChooseNumberActivity.class).putExtra("pos", intValue);
                    speedDialSetupActivity.startActivity(intent);
                    return;
                }
            case 4:
                {
                    Pair pair = (Pair) o;
                    int intValue = ((Number) pair.getFirst()).intValue();
                    // A long click on an empty cell does nothing. Only an assigned cell is cleared
                    // and confirmed with a toast.
                    if (((Map) pair.getSecond()).get(intValue) != null) {
                        int flag = SpeedDialSetupActivity.STATIC_FLAG;
                        SpeedDialSetupViewModel viewModel = speedDialSetupActivity.getViewModel();
                        Integer position = intValue;
                        // Sends this position onto filterSubject. Non-negative values name a
                        // single cell.
                        viewModel.filterSubject.onNext(position);
                        ViewUtils.showToast(speedDialSetupActivity, R.string.speed_dial_cleared_cell);
                    }
                    return;
                }
            case 5:
                {
                    Pair pair = (Pair) o;
                    Map items = (Map) pair.getSecond();
                    // With an empty map there is nothing to clear, so neither a clear request nor
                    // a toast is sent.
                    if (!items.isEmpty()) {
                        int flag = SpeedDialSetupActivity.STATIC_FLAG;
                        SpeedDialSetupViewModel viewModel = speedDialSetupActivity.getViewModel();
                        // -1 clears every cell
                        Integer position = -1;
                        viewModel.filterSubject.onNext(position);
                        ViewUtils.showToast(speedDialSetupActivity, R.string.speed_dial_cleared_all);
                    }
                    return;
                }
            default:
                {
                    Pair pair = (Pair) o;
                    Integer widgetId = (Integer) pair.getSecond();
                    Logger logger = speedDialSetupActivity.getLogger();
                    LogLevel level = LogLevel.Verbose;
                    if (logger.minLevel.compareTo(level) <= 0) {
                        String message = "apply button clicked, new style is " + speedDialSetupActivity.pendingStyle;
                        logger.writer.write(level, speedDialSetupActivity.tag, message);
                    }
                    // Builds the list of changes committed on apply. It can be empty when no
                    // branch below adds anything.
                    ArrayList list = new ArrayList<>();
                    WidgetStyle pendingStyle = speedDialSetupActivity.pendingStyle;
                    // A style change is included only if the user picked a style different from
                    // the loaded one.
                    if (pendingStyle != null) {
                        list.add(new SetRegularStyle(pendingStyle));
                    }
                    SpeedDialSetupViewModel viewModel = speedDialSetupActivity.getViewModel();
                    int appWidgetId = widgetId;
                    WidgetUpdater widgetUpdater = (WidgetUpdater) viewModel.widgetUpdater;
                    // A widget of the mini provider is always created as Mini. Other widgets get
                    // CreateWidget with oldStyle only when there is no style change. For example,
                    // widget 42 with pending Cards commits [SetRegularStyle(Cards)], and with no
                    // pending style it commits [CreateWidget(42, oldStyle)].
                    int[] appWidgetIds = widgetUpdater.appWidgetManager.getAppWidgetIds(widgetUpdater.miniProvider);
                    if (ArraysKt.contains(appWidgetIds, appWidgetId)) {
                        int newWidgetId = widgetId;
                        WidgetStyle mini = WidgetStyle.Mini;
                        list.add(new CreateWidget(newWidgetId, mini));
                    } else if (speedDialSetupActivity.pendingStyle == null) {
                        int newWidgetId = widgetId;
                        WidgetStyle oldStyle = speedDialSetupActivity.oldStyle;
                        list.add(new CreateWidget(newWidgetId, oldStyle));
                    }
                    SpeedDialSetupViewModel viewModel1 = speedDialSetupActivity.getViewModel();
                    LogLevel debug = LogLevel.Debug;
                    Logger log = viewModel1.log;
                    if (log.minLevel.compareTo(debug) <= 0) {
                        String message = "committing " + list;
                        log.writer.write(debug, SpeedDialSetupViewModel.TAG, message);
                    }
                    // SpeedDialStreamMapper takes only the first value of profileSubject after the
                    // CallState, so the first commit ends that state stream.
                    viewModel1.profileSubject.onNext(list);
                    return;
                }
        }
    }
}
