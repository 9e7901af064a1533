/*
 * Builds a non-cancelable dialog from the data-bound dialog_protocol layout. Its top text is the
 * privacy_dialog_text string with two clickable spans. Each span routes through ARouter to the
 * protocol activity with a jumpType extra: 1 for the user agreement and 2 for the privacy policy,
 * the same numbers ProtocolUrls uses. The cancel and confirm views dismiss the dialog and then
 * call onDecline or onAgree on the given callback.
 */
package app.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fttbb.daydayfz.R;
import com.velnonex.lp.databinding.DialogProtocolBinding;

/**
 * The first-launch privacy dialog. Its links open the protocol page; cancel and agree close it and
 * tell the callback.
 */
public class PrivacyDialog extends Dialog {
    public DialogProtocolBinding binding;

    public PrivacyDialog(Context context, final Callback callback) {
        super(context);
        // Back presses and outside touches cannot close the dialog, so the user has to pick one of
        // the two buttons.
        setCancelable(false);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_protocol, null, false);
        setContentView(binding.getRoot());

        String text = context.getString(R.string.privacy_dialog_text);
        SpannableString span = new SpannableString(text);
        link(span, text, "《用户协议》", 1);
        link(span, text, "《隐私政策》", 2);
        binding.mProtocolTopTv.setText(span);
        // The ClickableSpans only receive taps once LinkMovementMethod is set on the view.
        binding.mProtocolTopTv.setMovementMethod(LinkMovementMethod.getInstance());

        binding.mCancelTv.setOnClickListener(v -> {
            dismiss();
            callback.onDecline();
        });
        binding.mConfirmTv.setOnClickListener(v -> {
            dismiss();
            callback.onAgree();
        });
    }

    private void link(SpannableString span, String text, String name, final int jumpType) {
        // The span covers the first occurrence of the bracketed name, so the string resource must
        // contain that name. If it is missing, indexOf returns -1 and setSpan throws.
        int start = text.indexOf(name);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/app/protocol_activity").withInt("jumpType", jumpType).navigation(getContext());
            }
        }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public interface Callback {
        void onDecline();

        void onAgree();
    }
}
