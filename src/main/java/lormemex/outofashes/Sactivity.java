/*
 * Offers the same save, clear and retrieve flow as Acivity2, with three checkboxes and its own
 * layout. It uses the same preference file and key, so a number saved here appears on the other
 * screen and the reverse. onCreate wires the views, listeners and store before any of the three
 * handlers can use them.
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

public class Sactivity extends AppCompatActivity {

    TextView textView8;
    TextView scoreCounter;
    EditText et_number;

    CheckBox checkBox1;
    CheckBox checkBox2;
    CheckBox checkBox3;

    SharedPreferences sharedPreferences;
    static final String mypreference = "mypref";
    static final String numberKey = "nameKey";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sactivity);


        scoreCounter = findViewById(R.id.scoreCounter);

        et_number = findViewById(R.id.editText);
        checkBox1 = findViewById(R.id.checkBoxDay1);
        checkBox2 = findViewById(R.id.checkBoxDay2);
        checkBox3 = findViewById(R.id.checkBoxDay3);

        // Checking a box sets its message and unchecking leaves the text unchanged. The third box
        // maps to the no-restriction message, not a reduction.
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
                    scoreCounter.setText("No Restrictions, Stay In Control");
                }
            }
        });

        // Opened after the listeners are attached; save writes through this field, so it must
        // already be set.
        sharedPreferences = getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);

        // Preloads the last saved text, shared with Acivity2. If the key is absent, the field
        // keeps its layout default.
        if (sharedPreferences.contains(numberKey)) {
            et_number.setText(sharedPreferences.getString(numberKey, ""));
        }
    }



    public void save(View view) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(numberKey, et_number.getText().toString());
        // Synchronous write; the success flag it returns is not checked.
        editor.commit();

        Toast.makeText(this, "Input Saved, Think About Your Health",
                Toast.LENGTH_SHORT).show();
    }

    public void clear(View view) {
        // Clears only the on-screen field; the stored value is untouched until the next save.
        et_number.setText("");

        Toast.makeText(this, "Input Cleared, Keep Fighting",
                Toast.LENGTH_SHORT).show();
    }

    public void retrieve(View view) {
        // Re-opens the same file before reading. The toast below appears whether or not the key
        // exists.
        sharedPreferences = getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);

        if (sharedPreferences.contains(numberKey)) {
            et_number.setText(sharedPreferences.getString(numberKey, ""));
        }

        Toast.makeText(this, "Input Found, Thank Goodness",
                Toast.LENGTH_SHORT).show();
    }
}
