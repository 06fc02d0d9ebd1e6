/*
 * Inflates the layout through data binding, sets the title text and makes the back view finish the
 * activity. The template fragment is added only on first creation.
 */
package com.torvato.module_hp_puzzle.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvato.module_hp_puzzle.R;
import com.torvato.module_hp_puzzle.databinding.ActivityHpPuzzleTypeListBinding;
import com.torvato.module_hp_puzzle.fragment.HpPuzzleTypeFragment;

/**
 * All templates: a title bar and HpPuzzleTypeFragment in the puzzle container.
 */
public class HpPuzzleTypeListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHpPuzzleTypeListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_hp_puzzle_type_list);
        binding.appsTbTitle.setText("拼图模板");
        binding.returnTb.setOnClickListener(v -> finish());
        // A fresh start is the only case that adds the fragment. After recreation the fragment
        // manager restores the earlier fragment, and replacing it again would drop that fragment's
        // saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.puzzle, new HpPuzzleTypeFragment()).commit();
        }
    }
}
