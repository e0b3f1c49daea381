/*
 * Holds the context, the controller and the contact, number-checking, scheduler and lookup
 * services, and turns a call's quality reports into two display strings. buildQualitySummary takes
 * the report that yd.m_2.g0 returns from the given collection and returns null when there is none.
 * Otherwise it localises a summary naming the affected parties and a score label derived from the
 * MOS value. DatabaseMigrations reads this class's controller and schedulers when it requests a
 * page.
 */
package app.callhistory;

import android.content.Context;

import app.calls.NumberValidator;
import app.contacts.AndroidContactsService;
import app.contacts.ContactsListener;
import app.contacts.DataSource;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.myphone.proto.Quality;
import com.telvafen.myphone.proto.QualityReport;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.hms.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class QualityReportMapper implements PlayerHolder {
	public final Hilt_App context;
	public final IMyPhoneController controller;
	public final DataSource contactsService;
	public final AndroidContactsService androidContactsService;
	public final NumberValidator phoneNumberChecker;
	public final SchedulerProvider schedulers;
	public final ContactsListener lookupService;

	/**
	 * Every argument except lookupService is null-checked, so passing null for any of them fails
	 * construction at once with an exception naming the parameter.
	 */
	public QualityReportMapper(Hilt_App context, IMyPhoneController controller, DataSource contactsService, AndroidContactsService androidContactsService, NumberValidator phoneNumberChecker, SchedulerProvider schedulers, ContactsListener lookupService) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(controller, "controller");
		Intrinsics.checkNotNullParameter(contactsService, "contactsService");
		Intrinsics.checkNotNullParameter(androidContactsService, "androidContactsService");
		Intrinsics.checkNotNullParameter(phoneNumberChecker, "phoneNumberChecker");
		Intrinsics.checkNotNullParameter(schedulers, "schedulers");
		this.context = context;
		this.controller = controller;
		this.contactsService = contactsService;
		this.androidContactsService = androidContactsService;
		this.phoneNumberChecker = phoneNumberChecker;
		this.schedulers = schedulers;
		this.lookupService = lookupService;
	}

	public final QualityReport2 buildQualitySummary(l8.d0_2 reports) {
		QualityReport2 qualitySummary;
		QualityReport qualityReport = (QualityReport) yd.m_2.g0(reports);
		// With no report there is no summary: the method returns null, and callers have to handle
		// that.
		if (qualityReport != null) {
			Quality quality = qualityReport.getQuality();
			String number = qualityReport.getParty1().getNumber();
			Intrinsics.checkNotNullExpressionValue(number, "getNumber(...)");
			String number2 = qualityReport.getParty2().getNumber();
			Intrinsics.checkNotNullExpressionValue(number2, "getNumber(...)");
			Context context = this.context;
            String string;
            // Quality ordinals 0 and 1 need no party. Ordinals 2 to 4 name party 1, and 5 to 7
            // reuse the same three templates with party 2's number. Ordinals 8 to 10 name both
            // parties, party 1 first. Any other ordinal throws NoWhenBranchMatchedException, so a
            // Quality constant added without a case here makes this method throw for it.
            switch (quality.ordinal()) {
                case 0:
                    string = context.getString(R.string.quality_summary_unknown);
                    break;
                case 1:
                    string = context.getString(R.string.quality_summary_all_good);
                    break;
                case 2:
                    string = context.getString(R.string.quality_summary_to_p1, number);
                    break;
                case 3:
                    string = context.getString(R.string.quality_summary_from_p1, number);
                    break;
                case 4:
                    string = context.getString(R.string.quality_summary_p1_and_pbx, number);
                    break;
                case 5:
                    string = context.getString(R.string.quality_summary_to_p1, number2);
                    break;
                case 6:
                    string = context.getString(R.string.quality_summary_from_p1, number2);
                    break;
                case 7:
                    string = context.getString(R.string.quality_summary_p1_and_pbx, number2);
                    break;
                case 8:
                    string = context.getString(R.string.quality_summary_to_pbx, number, number2);
                    break;
                case 9:
                    string = context.getString(R.string.quality_summary_from_pbx, number, number2);
                    break;
                case 10:
                    string = context.getString(R.string.quality_summary_from_to_pbx, number, number2);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
			// MOS bands include their upper bound: up to 0.1 is unknown, up to 3.1 poor, up to 3.5
			// low, up to 3.8 medium, up to 4.2 high, and above that excellent. For example, 3.1
			// gives poor, 3.6 gives medium and 4.3 gives excellent, while a zero or negative MOS
			// is unknown.
			double score = qualityReport.getMos();
            String string2;
            if (score <= 0.1) {
                string2 = context.getString(R.string.quality_score_unknown);
            } else if (score <= 3.1) {
                string2 = context.getString(R.string.quality_score_poor);
            } else if (score <= 3.5) {
                string2 = context.getString(R.string.quality_score_low);
            } else if (score <= 3.8) {
                string2 = context.getString(R.string.quality_score_medium);
            } else if (score <= 4.2) {
                string2 = context.getString(R.string.quality_score_high);
            } else {
                string2 = context.getString(R.string.quality_score_excellent);
            }
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            qualitySummary = new QualityReport2(string, string2);
        } else {
			qualitySummary = null;
		}
		return qualitySummary;
	}
}
