package navigation;

import android.os.Bundle;
import androidx.navigation.NavDirections;

/** A generated navigation action (Directions class): the action id and its arguments. */
public interface NavAction extends NavDirections {
    Bundle toBundle();

    @Override
    default Bundle getArguments() {
        return toBundle();
    }
}
