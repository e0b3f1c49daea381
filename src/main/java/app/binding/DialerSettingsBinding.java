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

/**
 * Holds final references to the dialer settings views. Each field is assigned exactly once in the
 * constructor, so the bound views cannot change after construction. Nothing here checks for null,
 * so whatever the caller passes is stored as is.
 */
public final class DialerSettingsBinding {
   public final Button saveButton;
   public final SwitchMaterial notificationSwitch;
   public final SwitchMaterial vibrateSwitch;
   public final SwitchMaterial soundSwitch;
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
    * legacySwitch is the only SwitchCompat. Passing a SwitchMaterial here still compiles because
    * SwitchMaterial extends SwitchCompat, so the type does not protect this position.
    */
   public final SwitchCompat legacySwitch;
   public final Button confirmButton;
   public final ProgressBar loadingBar;
   public final TextView statusLabel;
   /**
    * The codec radios are separate from the option radios. Both triples are RadioButtons, so their
    * position is the only thing that tells them apart.
    */
   public final RadioButton codecOneRadio;
   public final RadioButton codecTwoRadio;
   public final RadioButton codecThreeRadio;
   public final SwitchMaterial toggleOne;
   public final SwitchMaterial toggleTwo;
   public final SwitchMaterial toggleThree;
   public final SwitchMaterial toggleFour;
   public final SwitchMaterial toggleFive;
   public final SwitchMaterial toggleSix;
   public final SwitchMaterial toggleSeven;
   public final SwitchMaterial toggleEight;
   public final TextView versionLabel;

   /**
    * Arguments are positional and many share a type: there are seventeen SwitchMaterial parameters
    * and six RadioButtons. Swapping two arguments of the same type compiles and silently binds the
    * wrong view, so call sites must follow this exact order.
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
      // Assignments follow the parameter order one to one. Adding a view means adding a field, a
      // parameter and an assignment here together.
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
   }
}
