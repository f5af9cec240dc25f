/*
 * Keeps one typed number in the app's private shared preferences and shows a guidance message when
 * one of five checkboxes is ticked. onCreate binds the views, attaches the checkbox listeners,
 * opens the preference file and preloads any saved text. save, clear and retrieve then work on
 * that same field and store. Sactivity uses the same file name and key, so both screens read and
 * write one shared value.
 */
package lormemex.outofashes;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Acivity2 extends AppCompatActivity {

    /**
     * Message area; it holds whichever guidance text was set most recently.
     */
    TextView scoreCounter;
    EditText et_number;

    CheckBox checkBox1;
    CheckBox checkBox2;
    CheckBox checkBox3;
    CheckBox checkBox4;
    CheckBox checkBox5;

    /**
     * Assigned in onCreate and used directly by save, so save relies on onCreate having run first.
     */
    SharedPreferences sharedPreferences;
    static final String mypreference = "mypref";
    static final String numberKey = "nameKey";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acivity2);


        scoreCounter = findViewById(R.id.scoreCounter);

        et_number = findViewById(R.id.editText);
        checkBox1 = findViewById(R.id.chickyDay1);
        checkBox2 = findViewById(R.id.chickyDay2);
        checkBox3 = findViewById(R.id.chickyDay3);
        checkBox4 = findViewById(R.id.chickyDay4);
        checkBox5 = findViewById(R.id.chickyDay5);

        // Each listener changes the text only when its box becomes checked, so unchecking leaves
        // the message as it is. The boxes are independent: ticking box 2 and then box 4 shows the
        // box 4 text.
        checkBox1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (checkBox1.isChecked()) {
                    scoreCounter.setText("Smoke One Less Than The Number Above");
                }
            }
        });

        checkBox2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (checkBox2.isChecked()) {
                    scoreCounter.setText("Smoke One And A Half Less Than The Number Above");
                }
            }
        });

        checkBox3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (checkBox3.isChecked()) {
                    scoreCounter.setText("Smoke A Half Less Than The Number Above");
                }
            }
        });

        checkBox4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (checkBox4.isChecked()) {
                    scoreCounter.setText("Smoke Two Less Than The Number Above");
                }
            }
        });

        checkBox5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (checkBox5.isChecked()) {
                    scoreCounter.setText("No Restrictions, Stay In Control");
                }
            }
        });

        sharedPreferences = getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);

        // When nothing has been saved yet, the layout's own text stays. A saved empty string is
        // still restored.
        if (sharedPreferences.contains(numberKey)) {
            et_number.setText(sharedPreferences.getString(numberKey, ""));
        }
    }

    public void save(View view) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The raw text is stored with no numeric check, so "12" and "" are both saved exactly as
        // typed.
        editor.putString(numberKey, et_number.getText().toString());
        // commit writes synchronously before the toast appears; its boolean result is not read.
        editor.commit();

        Toast.makeText(this, "Input Saved, Remember Why You Started",
                Toast.LENGTH_SHORT).show();
    }

    public void clear(View view) {
        // Only the field is emptied and the stored value stays, so retrieve can bring it back.
        et_number.setText("");

        Toast.makeText(this, "Input Cleared, Keep Fighting",
                Toast.LENGTH_SHORT).show();
    }

    public void retrieve(View view) {
        sharedPreferences = getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);

        // Refills the field only when the key exists; the toast below is shown either way.
        if (sharedPreferences.contains(numberKey)) {
            et_number.setText(sharedPreferences.getString(numberKey, ""));
        }

        Toast.makeText(this, "Input Found, Thank Goodness",
                Toast.LENGTH_SHORT).show();
    }
}
