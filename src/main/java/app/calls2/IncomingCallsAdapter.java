/*
 * RecyclerView adapter that shows ringing calls as list rows. onCreateViewHolder inflates the row
 * layout, requires each listed child to be present and wraps the kept ones in a CallScreenBinding
 * for a new CallViewHolder. That holder's bind later fills the row from the item at the given
 * position. The item list is replaced from outside, and the adapter only reads it. Every holder
 * gets the adapter's presenter, so taps on any row reach the same IncomingCallsPresenter.
 */
package app.calls2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CallScreenBinding;

import com.bumptech.glide.d_2;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.UserImage;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class IncomingCallsAdapter extends RecyclerView.Adapter {
    public final IncomingCallsPresenter eventHandler;
    /**
     * Starts as Kotlin's EmptyList, so getItemCount is 0 before the first update.
     * CallsUpdateConsumer assigns a whole new list and then calls notifyDataSetChanged. An
     * assignment without that call would leave the shown rows out of step with getItemCount.
     */
    public List items;

    public IncomingCallsAdapter(
            IncomingCallsPresenter incomingCallsPresenter) {
        Intrinsics.checkNotNullParameter(incomingCallsPresenter, "eventHandler");
        this.eventHandler = incomingCallsPresenter;
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Position i indexes items directly, so it must be below getItemCount. The cast requires every
     * holder to come from onCreateViewHolder.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((CallViewHolder) viewHolder)
                .bind((CallItem) this.items.get(i));
    }

    /**
     * Payloads are checked for null but otherwise ignored, so a partial-change bind does the same
     * full bind as the two-argument version.
     */
    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder, int i, List list) {
        CallViewHolder callViewHolder = (CallViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(list, "payloads");
        callViewHolder.bind((CallItem) this.items.get(i));
    }

    /**
     * The view type i is never read, because every row uses the same item_incoming_call layout.
     * The layout is inflated without attaching to the parent, since RecyclerView attaches the row
     * itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate =
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_incoming_call, viewGroup, false);
        // i2 always holds the id being checked at that moment. When a lookup yields null, the
        // exception thrown at the end names that id.
        int i2 = R.id.aux_incoming_call_buttons;
        // The aux button container must be present, but it is not kept in the binding.
        if (((LinearLayout) d_2.u(inflate, R.id.aux_incoming_call_buttons))
                != null) {
            i2 = R.id.extra;
            TextView textView = (TextView) d_2.u(inflate, R.id.extra);
            if (textView != null) {
                // The three image buttons must be present, and so must lt_info and the three txt_
                // labels further down. None of them is passed to CallScreenBinding.
                i2 = R.id.img_answer;
                ImageButton imageButton =
                        (ImageButton) d_2.u(inflate, R.id.img_answer);
                if (imageButton != null) {
                    i2 = R.id.img_drop;
                    ImageButton imageButton2 =
                            (ImageButton) d_2.u(inflate, R.id.img_drop);
                    if (imageButton2 != null) {
                        i2 = R.id.img_vmail;
                        ImageButton imageButton3 =
                                (ImageButton) d_2.u(inflate, R.id.img_vmail);
                        if (imageButton3 != null) {
                            i2 = R.id.lt_answer;
                            ConstraintLayout constraintLayout =
                                    (ConstraintLayout) d_2.u(inflate, R.id.lt_answer);
                            if (constraintLayout != null) {
                                i2 = R.id.lt_drop;
                                ConstraintLayout constraintLayout2 =
                                        (ConstraintLayout) d_2.u(inflate, R.id.lt_drop);
                                if (constraintLayout2 != null) {
                                    i2 = R.id.lt_info;
                                    RelativeLayout relativeLayout =
                                            (RelativeLayout) d_2.u(inflate, R.id.lt_info);
                                    if (relativeLayout != null) {
                                        i2 = R.id.lt_vmail;
                                        ConstraintLayout constraintLayout3 =
                                                (ConstraintLayout) d_2.u(inflate, R.id.lt_vmail);
                                        if (constraintLayout3 != null) {
                                            i2 = R.id.name;
                                            TextView textView2 =
                                                    (TextView) d_2.u(inflate, R.id.name);
                                            if (textView2 != null) {
                                                i2 = R.id.number;
                                                TextView textView3 =
                                                        (TextView) d_2.u(inflate, R.id.number);
                                                if (textView3 != null) {
                                                    i2 = R.id.txt_answer;
                                                    TextView textView4 =
                                                            (TextView) d_2.u(inflate, R.id.txt_answer);
                                                    if (textView4 != null) {
                                                        i2 = R.id.txt_drop;
                                                        TextView textView5 =
                                                                (TextView) d_2.u(inflate, R.id.txt_drop);
                                                        if (textView5 != null) {
                                                            i2 = R.id.txt_vmail;
                                                            TextView textView6 =
                                                                    (TextView) d_2.u(inflate, R.id.txt_vmail);
                                                            if (textView6 != null) {
                                                                i2 = R.id.user_image;
                                                                UserImage userImage =
                                                                        (UserImage) d_2.u(inflate, R.id.user_image);
                                                                if (userImage != null) {
                                                                    // The binding stores only the root, the extra, name
                                                                    // and number texts, the answer, drop and vmail
                                                                    // layouts and the user image. CallViewHolder.bind
                                                                    // reads these through the binding's fields.
                                                                    CallScreenBinding incomingCallItemBinding =
                                                                            new CallScreenBinding(
                                                                                    (RelativeLayout) inflate,
                                                                                    textView,
                                                                                    constraintLayout,
                                                                                    constraintLayout2,
                                                                                    constraintLayout3,
                                                                                    textView2,
                                                                                    textView3,
                                                                                    userImage);
                                                                    return new CallViewHolder(
                                                                            incomingCallItemBinding, this.eventHandler);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Example: if the layout lacks lt_info, i2 was
        // last set to R.id.lt_info, so the message ends with that resource name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * Evaluates to "VoipApp.IncomingCallsAdapter" and is used by CallViewHolder when it logs a
     * failed bind.
     */
    public static final String TAG = "VoipApp.".concat("IncomingCallsAdapter");
}
