/*
 * Collects the views of one settings layout and exposes each view under up to three field names.
 * The first is a generic name matching the constructor parameter, the second is the layout-id
 * name, and some views also get a name used by handlers. The single constructor receives the views
 * in the alphabetical order of the layout-id names and assigns every alias. All fields are final,
 * so every name for a view refers to the same object. The generic names say nothing reliable about
 * a view's role: volumeSlider, for example, is the same slider as audioDevLogThresholdSlider.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

public final class DialerSettingsBinding {
   /**
    * There is one generic name per constructor parameter, in the same order. Read them by
    * position, not by meaning; codecOneRadio, for instance, is the dev track button.
    */
   public final Button saveButton;
   public final SwitchMaterial notificationSwitch;
   public final SwitchMaterial vibrateSwitch;
   public final SwitchMaterial soundSwitch;
   /**
    * volumeSlider and brightnessSlider are the two Slider fields, and they become
    * audioDevLogThresholdSlider and jbMaxSizeSlider.
    */
   public final Slider volumeSlider;
   public final TextView volumeLabel;
   public final SwitchMaterial autoAnswerSwitch;
   public final TextView autoAnswerLabel;
   public final RadioButton optionOneRadio;
   public final RadioButton optionTwoRadio;
   public final RadioButton optionThreeRadio;
   public final TextView optionLabel;
   public final TextView descriptionLabel;
   public final Button resetButton;
   public final Button cancelButton;
   public final Slider brightnessSlider;
   public final TextView brightnessLabel;
   public final TextView titleLabel;
   /**
    * modeGroup and choiceGroup, the two RadioGroups, become myphoneAuthStrategy and
    * remoteSettingsTrack.
    */
   public final RadioGroup modeGroup;
   public final SwitchMaterial lockSwitch;
   public final SwitchMaterial wifiSwitch;
   public final Button applyButton;
   public final TextInputLayout inputLayout;
   public final TextView hintLabel;
   public final EditText inputField;
   public final TextView valueLabel;
   public final RadioGroup choiceGroup;
   public final SwitchMaterial muteSwitch;
   public final TextView footerLabel;
   public final SwitchMaterial roamingSwitch;
   public final SwitchMaterial proxySwitch;
   /**
    * This is the only SwitchCompat among the views; under its id name it is switchPushRenewal, so
    * code expecting a SwitchMaterial cannot take it.
    */
   public final SwitchCompat legacySwitch;
   public final Button confirmButton;
   /**
    * loadingBar, the only ProgressBar, is syncProgress under its id name.
    */
   public final ProgressBar loadingBar;
   public final TextView statusLabel;
   /**
    * These three radio buttons become trackDev, trackProd and trackTest in that order; they are
    * not codec choices.
    */
   public final RadioButton codecOneRadio;
   public final RadioButton codecTwoRadio;
   public final RadioButton codecThreeRadio;
   /**
    * The eight toggles map in order to tunnelTracingCheckbox, useRoutingHacks, useTunnelCheckbox,
    * useTunnelEncryptionCheckbox, vceTracingCheckbox, videoCodecH264, videoCodecVp8 and
    * videoCodecVp9.
    */
   public final SwitchMaterial toggleOne;
   public final SwitchMaterial toggleTwo;
   public final SwitchMaterial toggleThree;
   public final SwitchMaterial toggleFour;
   public final SwitchMaterial toggleFive;
   public final SwitchMaterial toggleSix;
   public final SwitchMaterial toggleSeven;
   public final SwitchMaterial toggleEight;
   public final TextView versionLabel;
   // The same views under their layout ids (fragment_dev), as DevFragment reads them.
   public final Button allRulesButton;
   public final SwitchMaterial audioDevAec;
   public final SwitchMaterial audioDevAgc;
   public final SwitchMaterial audioDevExtraLogging;
   public final Slider audioDevLogThresholdSlider;
   public final TextView audioDevLogThresholdTxt;
   public final SwitchMaterial audioDevNs;
   public final TextView audioModeDescription;
   public final RadioButton authMethodAuto;
   public final RadioButton authMethodClassic;
   public final RadioButton authMethodJwt;
   public final TextView authType;
   public final TextView contactsSyncDetailsTxt;
   public final Button crashAppButton;
   public final Button fetchRemoteSettingsBtn;
   public final Slider jbMaxSizeSlider;
   public final TextView jbMaxSizeValueTxt;
   public final TextView memoryDetailsTxt;
   public final RadioGroup myphoneAuthStrategy;
   public final SwitchMaterial notificationsSwitch;
   public final SwitchMaterial oboeQuirksManagerCheckbox;
   public final Button overriddenRulesButton;
   /**
    * predefinedAudioSettingsList is a TextInputLayout, not a list view, and it comes from the
    * inputLayout parameter.
    */
   public final TextInputLayout predefinedAudioSettingsList;
   public final TextView processDetailsTxt;
   /**
    * pushRenewalInterval is the only EditText, and its handler alias is pushRefreshMinutesInput.
    */
   public final EditText pushRenewalInterval;
   public final TextView pushSubscriptionsTxt;
   public final RadioGroup remoteSettingsTrack;
   public final SwitchMaterial ringtoneCompatMode;
   public final TextView scheduleDetailsTxt;
   public final SwitchMaterial showCertErrors;
   public final SwitchMaterial showSlowTunnelConnectionCheckbox;
   public final SwitchCompat switchPushRenewal;
   public final Button syncContactsButton;
   public final ProgressBar syncProgress;
   public final TextView syncTitle;
   public final RadioButton trackDev;
   public final RadioButton trackProd;
   public final RadioButton trackTest;
   public final SwitchMaterial tunnelTracingCheckbox;
   public final SwitchMaterial useRoutingHacks;
   public final SwitchMaterial useTunnelCheckbox;
   public final SwitchMaterial useTunnelEncryptionCheckbox;
   public final SwitchMaterial vceTracingCheckbox;
   public final SwitchMaterial videoCodecH264;
   public final SwitchMaterial videoCodecVp8;
   public final SwitchMaterial videoCodecVp9;
   public final TextView warnPushInterval;
   // The same views under the names the developer screen's handlers read.
   public final RadioButton trackDevButton;
   public final RadioButton trackTestButton;
   public final RadioButton trackProdButton;
   public final SwitchMaterial codecH264Switch;
   public final SwitchMaterial codecVp8Switch;
   public final SwitchMaterial codecVp9Switch;
   public final EditText pushRefreshMinutesInput;
   public final SwitchMaterial ringtoneCompatibilitySwitch;
   public final SwitchMaterial showCertErrorsSwitch;
   public final SwitchMaterial tunnelSwitch;
   public final SwitchMaterial tunnelEncryptionSwitch;
   public final SwitchMaterial slowTunnelMediaIndicatorSwitch;
   public final SwitchMaterial vceTracingSwitch;
   public final SwitchMaterial tunnelTracingSwitch;
   public final TextView audioParametersLabel;
   public final TextView memoryStateLabel;
   public final TextView jitterBufferSizeLabel;
   /**
    * tcomAudioRoutingSwitch is the same switch as useRoutingHacks and toggleTwo.
    */
   public final SwitchMaterial tcomAudioRoutingSwitch;
   public final TextView processStateLabel;
   public final RadioButton authAutoSelectButton;
   public final RadioButton authClassicalButton;
   public final RadioButton authJwtButton;

   /**
    * The parameter order is the contract. Each position is stored in a generic field and then in
    * the id field of the same rank, so swapping two arguments swaps every name for both views.
    */
   public DialerSettingsBinding(
      LinearLayout rootLayout,
      Button saveButton,
      SwitchMaterial notificationSwitch,
      SwitchMaterial vibrateSwitch,
      SwitchMaterial soundSwitch,
      Slider volumeSlider,
      TextView volumeLabel,
      SwitchMaterial autoAnswerSwitch,
      TextView autoAnswerLabel,
      RadioButton optionOneRadio,
      RadioButton optionTwoRadio,
      RadioButton optionThreeRadio,
      TextView optionLabel,
      TextView descriptionLabel,
      Button resetButton,
      Button cancelButton,
      Slider brightnessSlider,
      TextView brightnessLabel,
      TextView titleLabel,
      RadioGroup modeGroup,
      SwitchMaterial lockSwitch,
      SwitchMaterial wifiSwitch,
      Button applyButton,
      TextInputLayout inputLayout,
      TextView hintLabel,
      EditText inputField,
      TextView valueLabel,
      RadioGroup choiceGroup,
      SwitchMaterial muteSwitch,
      TextView footerLabel,
      SwitchMaterial roamingSwitch,
      SwitchMaterial proxySwitch,
      SwitchCompat legacySwitch,
      Button confirmButton,
      ProgressBar loadingBar,
      TextView statusLabel,
      RadioButton codecOneRadio,
      RadioButton codecTwoRadio,
      RadioButton codecThreeRadio,
      SwitchMaterial toggleOne,
      SwitchMaterial toggleTwo,
      SwitchMaterial toggleThree,
      SwitchMaterial toggleFour,
      SwitchMaterial toggleFive,
      SwitchMaterial toggleSix,
      SwitchMaterial toggleSeven,
      SwitchMaterial toggleEight,
      TextView versionLabel) {
      this.saveButton = saveButton;
      this.notificationSwitch = notificationSwitch;
      this.vibrateSwitch = vibrateSwitch;
      this.soundSwitch = soundSwitch;
      this.volumeSlider = volumeSlider;
      this.volumeLabel = volumeLabel;
      this.autoAnswerSwitch = autoAnswerSwitch;
      this.autoAnswerLabel = autoAnswerLabel;
      this.optionOneRadio = optionOneRadio;
      this.optionTwoRadio = optionTwoRadio;
      this.optionThreeRadio = optionThreeRadio;
      this.optionLabel = optionLabel;
      this.descriptionLabel = descriptionLabel;
      this.resetButton = resetButton;
      this.cancelButton = cancelButton;
      this.brightnessSlider = brightnessSlider;
      this.brightnessLabel = brightnessLabel;
      this.titleLabel = titleLabel;
      this.modeGroup = modeGroup;
      this.lockSwitch = lockSwitch;
      this.wifiSwitch = wifiSwitch;
      this.applyButton = applyButton;
      this.inputLayout = inputLayout;
      this.hintLabel = hintLabel;
      this.inputField = inputField;
      this.valueLabel = valueLabel;
      this.choiceGroup = choiceGroup;
      this.muteSwitch = muteSwitch;
      this.footerLabel = footerLabel;
      this.roamingSwitch = roamingSwitch;
      this.proxySwitch = proxySwitch;
      this.legacySwitch = legacySwitch;
      this.confirmButton = confirmButton;
      this.loadingBar = loadingBar;
      this.statusLabel = statusLabel;
      this.codecOneRadio = codecOneRadio;
      this.codecTwoRadio = codecTwoRadio;
      this.codecThreeRadio = codecThreeRadio;
      this.toggleOne = toggleOne;
      this.toggleTwo = toggleTwo;
      this.toggleThree = toggleThree;
      this.toggleFour = toggleFour;
      this.toggleFive = toggleFive;
      this.toggleSix = toggleSix;
      this.toggleSeven = toggleSeven;
      this.toggleEight = toggleEight;
      this.versionLabel = versionLabel;
      // The id-named fields take the same parameters again, in the same order as the generic block
      // above, so the n-th generic field and the n-th id field share one view.
      this.allRulesButton = saveButton;
      this.audioDevAec = notificationSwitch;
      this.audioDevAgc = vibrateSwitch;
      this.audioDevExtraLogging = soundSwitch;
      this.audioDevLogThresholdSlider = volumeSlider;
      this.audioDevLogThresholdTxt = volumeLabel;
      this.audioDevNs = autoAnswerSwitch;
      this.audioModeDescription = autoAnswerLabel;
      this.authMethodAuto = optionOneRadio;
      this.authMethodClassic = optionTwoRadio;
      this.authMethodJwt = optionThreeRadio;
      this.authType = optionLabel;
      this.contactsSyncDetailsTxt = descriptionLabel;
      this.crashAppButton = resetButton;
      this.fetchRemoteSettingsBtn = cancelButton;
      this.jbMaxSizeSlider = brightnessSlider;
      this.jbMaxSizeValueTxt = brightnessLabel;
      this.memoryDetailsTxt = titleLabel;
      this.myphoneAuthStrategy = modeGroup;
      this.notificationsSwitch = lockSwitch;
      this.oboeQuirksManagerCheckbox = wifiSwitch;
      this.overriddenRulesButton = applyButton;
      this.predefinedAudioSettingsList = inputLayout;
      this.processDetailsTxt = hintLabel;
      this.pushRenewalInterval = inputField;
      this.pushSubscriptionsTxt = valueLabel;
      this.remoteSettingsTrack = choiceGroup;
      this.ringtoneCompatMode = muteSwitch;
      this.scheduleDetailsTxt = footerLabel;
      this.showCertErrors = roamingSwitch;
      this.showSlowTunnelConnectionCheckbox = proxySwitch;
      this.switchPushRenewal = legacySwitch;
      this.syncContactsButton = confirmButton;
      this.syncProgress = loadingBar;
      this.syncTitle = statusLabel;
      // The order here is dev, prod, test: codecTwoRadio is trackProd and codecThreeRadio is
      // trackTest. The handler block below lists them as dev, test, prod.
      this.trackDev = codecOneRadio;
      this.trackProd = codecTwoRadio;
      this.trackTest = codecThreeRadio;
      this.tunnelTracingCheckbox = toggleOne;
      this.useRoutingHacks = toggleTwo;
      this.useTunnelCheckbox = toggleThree;
      this.useTunnelEncryptionCheckbox = toggleFour;
      this.vceTracingCheckbox = toggleFive;
      this.videoCodecH264 = toggleSix;
      this.videoCodecVp8 = toggleSeven;
      this.videoCodecVp9 = toggleEight;
      this.warnPushInterval = versionLabel;
      // The handler aliases read the id-named fields rather than the parameters. This block must
      // therefore stay after the id block, because each line reads a final field that has to be
      // assigned first.
      this.trackDevButton = this.trackDev;
      this.trackTestButton = this.trackTest;
      this.trackProdButton = this.trackProd;
      // The three codec switches keep their H264, VP8, VP9 order, coming from toggleSix through
      // toggleEight.
      this.codecH264Switch = this.videoCodecH264;
      this.codecVp8Switch = this.videoCodecVp8;
      this.codecVp9Switch = this.videoCodecVp9;
      this.pushRefreshMinutesInput = this.pushRenewalInterval;
      this.ringtoneCompatibilitySwitch = this.ringtoneCompatMode;
      this.showCertErrorsSwitch = this.showCertErrors;
      // tunnelSwitch and tunnelEncryptionSwitch come from toggleThree and toggleFour, and
      // slowTunnelMediaIndicatorSwitch is the proxySwitch parameter.
      this.tunnelSwitch = this.useTunnelCheckbox;
      this.tunnelEncryptionSwitch = this.useTunnelEncryptionCheckbox;
      this.slowTunnelMediaIndicatorSwitch = this.showSlowTunnelConnectionCheckbox;
      this.vceTracingSwitch = this.vceTracingCheckbox;
      this.tunnelTracingSwitch = this.tunnelTracingCheckbox;
      // These labels trace back to the parameters as follows: audioParametersLabel to
      // autoAnswerLabel, memoryStateLabel to titleLabel, jitterBufferSizeLabel to brightnessLabel,
      // and processStateLabel to hintLabel.
      this.audioParametersLabel = this.audioModeDescription;
      this.memoryStateLabel = this.memoryDetailsTxt;
      this.jitterBufferSizeLabel = this.jbMaxSizeValueTxt;
      this.tcomAudioRoutingSwitch = this.useRoutingHacks;
      this.processStateLabel = this.processDetailsTxt;
      // The auth buttons trace back to optionOneRadio, optionTwoRadio and optionThreeRadio, which
      // the id block also names authMethodAuto, authMethodClassic and authMethodJwt.
      this.authAutoSelectButton = this.authMethodAuto;
      this.authClassicalButton = this.authMethodClassic;
      this.authJwtButton = this.authMethodJwt;
   }
}
