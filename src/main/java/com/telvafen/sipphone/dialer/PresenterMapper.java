package com.telvafen.sipphone.dialer;

/** DialerStreamMapper under the name the dialer screen maps the presenter's streams by. */
public final class PresenterMapper extends DialerStreamMapper {
    public PresenterMapper(DialerPresenter presenter, int index) {
        super(presenter, index);
    }
}
