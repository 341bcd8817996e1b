// Stand-in for the sign-in screens of the Facebook and Google services: the user gives a name and email; the result carries the account's id, name and email.
package standin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.Locale;
import java.util.UUID;

public abstract class AccountFormActivity extends Activity {
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_EMAIL = "email";

    protected abstract String buttonText();

    // One account per email: each service derives its own id from the email's UUID.
    protected abstract long id(UUID email);

    // Whether the caller asked for the email.
    protected abstract boolean sharesEmail();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final EditText name = new EditText(this);
        name.setHint("Name");
        final EditText email = new EditText(this);
        email.setHint("Email");
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        Button signIn = new Button(this);
        signIn.setText(buttonText());
        signIn.setOnClickListener(v -> {
            String mName = name.getText().toString().trim();
            String mEmail = email.getText().toString().trim().toLowerCase(Locale.ROOT);
            if (mName.isEmpty()) {
                name.setError("Name");
            } else if (mEmail.isEmpty()) {
                email.setError("Email");
            } else {
                // Any name and email give an account with no password or check, unlike real
                // Facebook and Google sign-in, which authenticate the user.
                Intent result = new Intent()
                        .putExtra(EXTRA_ID, String.valueOf(id(UUID.nameUUIDFromBytes(mEmail.getBytes())) & Long.MAX_VALUE))
                        .putExtra(EXTRA_NAME, mName);
                if (sharesEmail()) {
                    result.putExtra(EXTRA_EMAIL, mEmail);
                }
                setResult(RESULT_OK, result);
                finish();
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(name);
        layout.addView(email);
        layout.addView(signIn);
        setContentView(layout);
    }
}
