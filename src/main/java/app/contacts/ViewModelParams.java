/*
 * Immutable settings bundle for a contacts view model, compared by value across all thirteen
 * fields. equals, hashCode and toString each cover every field. Two bundles built from equal
 * arguments are therefore interchangeable as keys or in equality checks, within the limits noted
 * on the reference fields.
 */
package app.contacts;

import java.util.Set;

import app.core2.ValueUtils;
import le.Intrinsics;

public final class ViewModelParams {
    public final int dataType;
    /**
     * staticFilter is the one reference field compared null-safely. A null
     * androidContactPermissions or excludeContacts makes equals and hashCode throw
     * NullPointerException.
     */
    public final LabeledId staticFilter;
    public final boolean hideMyself;
    public final boolean resolveStatuses;
    public final boolean splitMultipleEmails;
    public final boolean addGroupVoicemail;
    public final boolean sort;
    public final boolean extensionsFirst;
    public final boolean rawInputFakeContact;
    public final int rawInputHint;
    public final int pageSizeCrmMode;
    /**
     * RxJava Singles compare by identity, so two bundles are equal only when they hold the very
     * same Single instance.
     */
    public final io.reactivex.rxjava3.core.Single androidContactPermissions;
    /**
     * Compared with Set equality, which ignores order: a set of {1, 2} equals one of {2, 1}.
     */
    public final Set excludeContacts;

    public ViewModelParams(int dataType, LabeledId staticFilter, boolean hideMyself, boolean resolveStatuses, boolean splitMultipleEmails, boolean addGroupVoicemail, boolean sort, boolean extensionsFirst, boolean rawInputFakeContact, int rawInputHint, int pageSizeCrmMode, io.reactivex.rxjava3.core.Single androidContactPermissions, Set excludeContacts) {
        this.dataType = dataType;
        this.staticFilter = staticFilter;
        this.hideMyself = hideMyself;
        this.resolveStatuses = resolveStatuses;
        this.splitMultipleEmails = splitMultipleEmails;
        this.addGroupVoicemail = addGroupVoicemail;
        this.sort = sort;
        this.extensionsFirst = extensionsFirst;
        this.rawInputFakeContact = rawInputFakeContact;
        this.rawInputHint = rawInputHint;
        this.pageSizeCrmMode = pageSizeCrmMode;
        this.androidContactPermissions = androidContactPermissions;
        this.excludeContacts = excludeContacts;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewModelParams)) {
            return false;
        }
        ViewModelParams viewModelParams = (ViewModelParams) obj;
        if (this.dataType != viewModelParams.dataType || !Intrinsics.a(this.staticFilter, viewModelParams.staticFilter) || this.hideMyself != viewModelParams.hideMyself || this.resolveStatuses != viewModelParams.resolveStatuses || this.splitMultipleEmails != viewModelParams.splitMultipleEmails || this.addGroupVoicemail != viewModelParams.addGroupVoicemail || this.sort != viewModelParams.sort || this.extensionsFirst != viewModelParams.extensionsFirst || this.rawInputFakeContact != viewModelParams.rawInputFakeContact || this.rawInputHint != viewModelParams.rawInputHint || this.pageSizeCrmMode != viewModelParams.pageSizeCrmMode || !this.androidContactPermissions.equals(viewModelParams.androidContactPermissions) || !this.excludeContacts.equals(viewModelParams.excludeContacts)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash follows the usual 31-multiplier chain. It starts from dataType's hash times 31
        // and adds the filter's hash, or 0 when null. Each later field is then folded in through
        // ValueUtils with multiplier 31, ending with the set's hash. For example, dataType 2 with
        // a null filter gives 62 before the next multiplication.
        int iHashCode = Integer.hashCode(this.dataType) * 31;
        LabeledId labeledId = this.staticFilter;
        return this.excludeContacts.hashCode() + ((this.androidContactPermissions.hashCode() + ValueUtils.hashInt(this.pageSizeCrmMode, ValueUtils.hashInt(this.rawInputHint, ValueUtils.hashBoolean(ValueUtils.hashBoolean(ValueUtils.hashBoolean(ValueUtils.hashBoolean(ValueUtils.hashBoolean(ValueUtils.hashBoolean(ValueUtils.hashBoolean((iHashCode + (labeledId == null ? 0 : labeledId.hashCode())) * 31, 31, this.hideMyself), 31, this.resolveStatuses), 31, this.splitMultipleEmails), 31, this.addGroupVoicemail), 31, this.sort), 31, this.extensionsFirst), 31, this.rawInputFakeContact), 31), 31)) * 31);
    }

    public String toString() {
        return "ViewModelParams(dataType=" + this.dataType + ", staticFilter=" + this.staticFilter + ", hideMyself=" + this.hideMyself + ", resolveStatuses=" + this.resolveStatuses + ", splitMultipleEmails=" + this.splitMultipleEmails + ", addGroupVoicemail=" + this.addGroupVoicemail + ", sort=" + this.sort + ", extensionsFirst=" + this.extensionsFirst + ", rawInputFakeContact=" + this.rawInputFakeContact + ", rawInputHint=" + this.rawInputHint + ", pageSizeCrmMode=" + this.pageSizeCrmMode + ", androidContactPermissions=" + this.androidContactPermissions + ", excludeContacts=" + this.excludeContacts + ')';
    }
}
