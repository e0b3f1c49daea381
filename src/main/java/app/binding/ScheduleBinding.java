/*
 * Holds typed references to the views of the schedule fragment layout so callers reach them
 * without repeated lookups. inflate builds the view tree from that layout and hands its root to
 * bind. bind looks up 24 required children by id and throws a NullPointerException naming the
 * first id it cannot find. When every lookup succeeds, bind passes the root and those children to
 * the constructor. The constructor stores them and copies nine of them into ten extra fields, so
 * several public names point at one view object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvafen.sipphone.hms.R;

public final class ScheduleBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it is given to this type, so a layout whose root is
     * another kind of view throws a ClassCastException, but only after all lookups have succeeded.
     */
    public final RelativeLayout rootView;
    public final SwitchCompat addToCalendarCheckbox;
    public final FloatingActionButton btnAdd;
    public final ImageView btnFinish;
    public final Button btnJoinVideo;
    public final FloatingActionButton btnScheduleNext;
    public final ImageView imgSetParticipants;
    public final TextView lblParticipants;
    public final TextView lblParticipantsCounter;
    public final TextView lblScheduleEndDate;
    public final TextView lblScheduleEndTime;
    public final TextView lblScheduleStartDate;
    public final TextView lblScheduleStartTime;
    /**
     * Only the RecyclerView reference is kept here; this class sets no adapter or layout manager
     * on it.
     */
    public final RecyclerView lstParticipants;
    public final ConstraintLayout ltAdd;
    public final RelativeLayout ltAddParticipants;
    public final RelativeLayout ltContent;
    public final LinearLayout ltPin;
    public final LinearLayout ltScheduleEndDate;
    public final LinearLayout ltScheduleStartDate;
    public final ProgressBar progress;
    public final TextView txtActiveCounter;
    public final TextView txtPin;
    public final EditText txtScheduleName;
    public final SwitchCompat videoCheckbox;
    // The same views under the names the schedule consumers read.
    public final TextView txtStartDate;
    /**
     * Like txtStartDate, the txtStartTime, txtEndDate and txtEndTime fields hold the same objects
     * as lblScheduleStartTime, lblScheduleEndDate and lblScheduleEndTime. Text set through either
     * name shows on one view.
     */
    public final TextView txtStartTime;
    public final TextView txtEndDate;
    public final TextView txtEndTime;
    /**
     * Holds lblParticipantsCounter, while txtCount on the next line holds txtActiveCounter, a
     * different view, so these two counter names are not interchangeable.
     */
    public final TextView txtParticipantsCount;
    public final TextView txtCount;
    /**
     * txtConferencePin and linkText both hold txtPin, so three fields name one TextView.
     */
    public final TextView txtConferencePin;
    public final TextView linkText;
    /**
     * Typed as ImageView because it holds imgSetParticipants; applyButton likewise holds
     * btnScheduleNext and keeps its FloatingActionButton type.
     */
    public final ImageView btnSelectParticipants;
    public final FloatingActionButton applyButton;

    /**
     * Takes the root and the 24 children in the order bind finds them. The alias fields are not
     * parameters, so adding a view means adding a parameter, an assignment and a lookup in bind.
     */
    public ScheduleBinding(RelativeLayout rootView, SwitchCompat addToCalendarCheckbox, FloatingActionButton btnAdd, ImageView btnFinish, Button btnJoinVideo, FloatingActionButton btnScheduleNext, ImageView imgSetParticipants, TextView lblParticipants, TextView lblParticipantsCounter, TextView lblScheduleEndDate, TextView lblScheduleEndTime, TextView lblScheduleStartDate, TextView lblScheduleStartTime, RecyclerView lstParticipants, ConstraintLayout ltAdd, RelativeLayout ltAddParticipants, RelativeLayout ltContent, LinearLayout ltPin, LinearLayout ltScheduleEndDate, LinearLayout ltScheduleStartDate, ProgressBar progress, TextView txtActiveCounter, TextView txtPin, EditText txtScheduleName, SwitchCompat videoCheckbox) {
        this.rootView = rootView;
        this.addToCalendarCheckbox = addToCalendarCheckbox;
        this.btnAdd = btnAdd;
        this.btnFinish = btnFinish;
        this.btnJoinVideo = btnJoinVideo;
        this.btnScheduleNext = btnScheduleNext;
        this.imgSetParticipants = imgSetParticipants;
        this.lblParticipants = lblParticipants;
        this.lblParticipantsCounter = lblParticipantsCounter;
        this.lblScheduleEndDate = lblScheduleEndDate;
        this.lblScheduleEndTime = lblScheduleEndTime;
        this.lblScheduleStartDate = lblScheduleStartDate;
        this.lblScheduleStartTime = lblScheduleStartTime;
        this.lstParticipants = lstParticipants;
        this.ltAdd = ltAdd;
        this.ltAddParticipants = ltAddParticipants;
        this.ltContent = ltContent;
        this.ltPin = ltPin;
        this.ltScheduleEndDate = ltScheduleEndDate;
        this.ltScheduleStartDate = ltScheduleStartDate;
        this.progress = progress;
        this.txtActiveCounter = txtActiveCounter;
        this.txtPin = txtPin;
        this.txtScheduleName = txtScheduleName;
        this.videoCheckbox = videoCheckbox;
        // Each alias is assigned from the same parameter as its original field, so the pair is one
        // object from construction on and, being final, stays that way.
        this.txtStartDate = lblScheduleStartDate;
        this.txtStartTime = lblScheduleStartTime;
        this.txtEndDate = lblScheduleEndDate;
        this.txtEndTime = lblScheduleEndTime;
        this.txtParticipantsCount = lblParticipantsCounter;
        this.txtCount = txtActiveCounter;
        this.txtConferencePin = txtPin;
        this.linkText = txtPin;
        this.btnSelectParticipants = imgSetParticipants;
        this.applyButton = btnScheduleNext;
    }

    /**
     * Narrows the View return type of ViewBinding to RelativeLayout, the type bind cast the root
     * to.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached; the caller must add it somewhere.
     */
    public static ScheduleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it receives the root. Passing
     * parent to the inflater with false lets the root's layout params be generated for that parent
     * without attaching it yet.
     */
    public static ScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
        if (attachToParent) {
            // Attaches before binding, so if a lookup in bind then throws, the root has already
            // been added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first required id that has no view below rootView, so no binding is ever
     * returned for a partial layout.
     */
    public static ScheduleBinding bind(View rootView) {
        // Keeps the id of the lookup in progress so that, after a break, the error can name
        // exactly which view was missing.
        int id;
        // Each null check breaks out of this labeled block. Success returns from inside it, so the
        // code after the block runs only for a failed lookup.
        missingId:
        {
            id = R.id.add_to_calendar_checkbox;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when no view has the id. The target type comes from the assignment, so a view of
            // another class under this id throws ClassCastException instead of returning null.
            SwitchCompat addToCalendarCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (addToCalendarCheckbox == null) {
                break missingId;
            }
            id = R.id.btn_add;
            FloatingActionButton btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }
            id = R.id.btn_finish;
            ImageView btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }
            id = R.id.btn_join_video;
            Button btnJoinVideo = ViewBindings.findChildViewById(rootView, id);
            if (btnJoinVideo == null) {
                break missingId;
            }
            // Stored twice, as btnScheduleNext and as applyButton.
            id = R.id.btn_schedule_next;
            FloatingActionButton btnScheduleNext = ViewBindings.findChildViewById(rootView, id);
            if (btnScheduleNext == null) {
                break missingId;
            }
            id = R.id.img_set_participants;
            ImageView imgSetParticipants = ViewBindings.findChildViewById(rootView, id);
            if (imgSetParticipants == null) {
                break missingId;
            }
            id = R.id.lbl_participants;
            TextView lblParticipants = ViewBindings.findChildViewById(rootView, id);
            if (lblParticipants == null) {
                break missingId;
            }
            id = R.id.lbl_participants_counter;
            TextView lblParticipantsCounter = ViewBindings.findChildViewById(rootView, id);
            if (lblParticipantsCounter == null) {
                break missingId;
            }
            id = R.id.lbl_schedule_end_date;
            TextView lblScheduleEndDate = ViewBindings.findChildViewById(rootView, id);
            if (lblScheduleEndDate == null) {
                break missingId;
            }
            id = R.id.lbl_schedule_end_time;
            TextView lblScheduleEndTime = ViewBindings.findChildViewById(rootView, id);
            if (lblScheduleEndTime == null) {
                break missingId;
            }
            id = R.id.lbl_schedule_start_date;
            TextView lblScheduleStartDate = ViewBindings.findChildViewById(rootView, id);
            if (lblScheduleStartDate == null) {
                break missingId;
            }
            id = R.id.lbl_schedule_start_time;
            TextView lblScheduleStartTime = ViewBindings.findChildViewById(rootView, id);
            if (lblScheduleStartTime == null) {
                break missingId;
            }
            id = R.id.lst_participants;
            RecyclerView lstParticipants = ViewBindings.findChildViewById(rootView, id);
            if (lstParticipants == null) {
                break missingId;
            }
            id = R.id.lt_add;
            ConstraintLayout ltAdd = ViewBindings.findChildViewById(rootView, id);
            if (ltAdd == null) {
                break missingId;
            }
            id = R.id.lt_add_participants;
            RelativeLayout ltAddParticipants = ViewBindings.findChildViewById(rootView, id);
            if (ltAddParticipants == null) {
                break missingId;
            }
            id = R.id.lt_content;
            RelativeLayout ltContent = ViewBindings.findChildViewById(rootView, id);
            if (ltContent == null) {
                break missingId;
            }
            id = R.id.lt_pin;
            LinearLayout ltPin = ViewBindings.findChildViewById(rootView, id);
            if (ltPin == null) {
                break missingId;
            }
            id = R.id.lt_schedule_end_date;
            LinearLayout ltScheduleEndDate = ViewBindings.findChildViewById(rootView, id);
            if (ltScheduleEndDate == null) {
                break missingId;
            }
            id = R.id.lt_schedule_start_date;
            LinearLayout ltScheduleStartDate = ViewBindings.findChildViewById(rootView, id);
            if (ltScheduleStartDate == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.txt_active_counter;
            TextView txtActiveCounter = ViewBindings.findChildViewById(rootView, id);
            if (txtActiveCounter == null) {
                break missingId;
            }
            // Looked up once but stored in three fields: txtPin, txtConferencePin and linkText.
            id = R.id.txt_pin;
            TextView txtPin = ViewBindings.findChildViewById(rootView, id);
            if (txtPin == null) {
                break missingId;
            }
            id = R.id.txt_schedule_name;
            EditText txtScheduleName = ViewBindings.findChildViewById(rootView, id);
            if (txtScheduleName == null) {
                break missingId;
            }
            id = R.id.video_checkbox;
            SwitchCompat videoCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (videoCheckbox == null) {
                break missingId;
            }
            // Reached only when all 24 lookups found a view; the cast requires the layout's root
            // to be a RelativeLayout.
            return new ScheduleBinding((RelativeLayout) rootView, addToCalendarCheckbox, btnAdd, btnFinish, btnJoinVideo, btnScheduleNext, imgSetParticipants, lblParticipants, lblParticipantsCounter, lblScheduleEndDate, lblScheduleEndTime, lblScheduleStartDate, lblScheduleStartTime, lstParticipants, ltAdd, ltAddParticipants, ltContent, ltPin, ltScheduleEndDate, ltScheduleStartDate, progress, txtActiveCounter, txtPin, txtScheduleName, videoCheckbox);
        }
        // Turns the numeric id into its resource name, of the form package:id/entry, such as one
        // ending in id/txt_pin when that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException even though nothing was dereferenced,
        // so code that catches binding failures must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
