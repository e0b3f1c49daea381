package com.telvafen.qr;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.qr.provisioning.QrFailureNavigator;

import com.telvafen.sipphone.hms.R;

import kotlin.Unit;

/** Shown when a scanned code could not be used: scan again (kind 0) or go to the main screen (kind 1). */
public final class QrFailureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(this);
        message.setText(R.string.qr_error);
        root.addView(message);
        root.addView(button(R.string.try_again, 0));
        root.addView(button(R.string.cancel, 1));
        setContentView(root);
    }

    private Button button(int text, int kind) {
        Button button = new Button(this);
        button.setText(text);
        QrFailureNavigator navigator = new QrFailureNavigator(this, kind);
        button.setOnClickListener((View v) -> navigator.accept(Unit.INSTANCE));
        return button;
    }
}
