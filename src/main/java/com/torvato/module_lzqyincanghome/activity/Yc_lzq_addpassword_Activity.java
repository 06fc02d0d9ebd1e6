/*
 * A screen where the user sets one of two numeric album passwords. The "pw" extra picks which one,
 * and the number typed is saved through SP_yc.
 */
package com.torvato.module_lzqyincanghome.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torvato.module_lzqyincanghome.R;
import com.torvato.module_lzqyincanghome.utils.SP_yc;

//设置密码: pw 1 隐藏相册("yincang"), 2 加密相册("jiami")
public class Yc_lzq_addpassword_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yc_lzq_addpassword_activity);
        // Only 2 selects the encrypted-album key "jiami". A missing extra or any other value
        // selects "yincang".
        boolean jiami = getIntent().getIntExtra("pw", 1) == 2;
        ((TextView) findViewById(R.id.tv_addpassword_title)).setText(jiami ? "设置加密相册密码" : "设置隐藏相册密码");
        findViewById(R.id.tv_addpassword_back).setOnClickListener(v -> finish());

        EditText etAddpassword = findViewById(R.id.et_addpassword);
        findViewById(R.id.tv_addpassword_ok).setOnClickListener(v -> {
            String password = etAddpassword.getText().toString();
            // Empty input shows a prompt and keeps the screen open, so nothing is stored.
            if (password.isEmpty()) {
                Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                return;
            }
            // The field takes up to 9 digits, so the number fits an int.
            SP_yc.putInt(this, jiami ? "jiami" : "yincang", Integer.parseInt(password));
            Toast.makeText(this, "密码已设置", Toast.LENGTH_SHORT).show();
            // The screen closes only after putInt has been called. Its apply() updates the
            // in-memory preferences at once, so the next read of the key sees the new value.
            finish();
        });
    }
}
