package com.telvafen.sipphone14.databinding;

// Binding of view_incall_buttons. InCallButtonsView looks its views up itself and keeps them in
// its own fields; the minifier left this binding without views.
public final class ViewIncallButtonsBinding {
    public ViewIncallButtonsBinding() {
    }
}
