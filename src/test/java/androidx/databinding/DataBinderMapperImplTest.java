/*
 * Inflates layouts from several modules through DataBindingUtil on the Robolectric application and
 * checks that each resolves to the expected generated binding class by its fully qualified name.
 * assertImpl runs that check and then hands the binding to assertViewsBound. assertViewsBound uses
 * reflection to confirm that every public View field holds the view whose layout id matches the
 * field name in camel case. The test also checks one view's starting visibility and a binding that
 * is inflated through its own static inflate method.
 */
package androidx.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import com.example.module_hzd_host.databinding.EditFragmentBinding;
import com.example.module_hzd_jiami.databinding.HostFragmentJiamiBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    /** Every public view field holds the view whose id it is named after (return_tb -> returnTb). */
    private static void assertViewsBound(Object binding, Class<?> declaring, View root) throws Exception {
        for (Field f : declaring.getDeclaredFields()) {
            if (View.class.isAssignableFrom(f.getType()) && Modifier.isPublic(f.getModifiers())) {
                // The field's view id is turned back into its resource entry name, so the
                // comparison is against the id as written in the layout, not against a number. A
                // null field would throw here instead of failing the assertion.
                String id = root.getResources().getResourceEntryName(((View) f.get(binding)).getId());
                // Each underscore and the word character after it become that character in upper
                // case, so "rl_tc_fragmenthomepwbg" becomes "rlTcFragmenthomepwbg". The field name
                // is the expected value.
                assertEquals(f.getName(), Pattern.compile("_(\\w)").matcher(id).replaceAll(m -> m.group(1).toUpperCase()));
            }
        }
    }

    private void assertImpl(int layout, String implName) throws Exception {
        // A null parent with attachToParent false returns the root unattached to any view group.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
        // The exact class name shows which module's generated class the mapper chain picked for
        // this layout id.
        assertEquals(implName, binding.getClass().getName());
        // getDeclaredFields ignores inherited fields, so the class that declares the public view
        // fields is passed, here the superclass of the inflated class.
        assertViewsBound(binding, binding.getClass().getSuperclass(), binding.getRoot());
    }

    @Test
    public void everyBindingLayoutGetsItsImplFromTheAppsMapperChain() throws Exception {
        assertImpl(com.example.module_hzd_host.R.layout.fragment_picture_homepage, "com.example.module_hzd_host.databinding.FragmentPictureHomepageBindingImpl");
        assertImpl(com.example.module_hzd_host.R.layout.activity_fw_long_puzzle, "com.example.module_hzd_host.databinding.ActivityFwLongPuzzleBindingImpl");
        assertImpl(com.example.module_hzd_jiami.R.layout.host_fragment_jiami, "com.example.module_hzd_jiami.databinding.HostFragmentJiamiBindingImpl");
        assertImpl(com.torvato.module_lzqyincanghome.R.layout.yc_lzq_allphotoactivity, "com.torvato.module_lzqyincanghome.databinding.YcLzqAllphotoactivityBindingImpl");
        assertImpl(com.torvato.module_hp_puzzle.R.layout.fragment_hp_puzzle_main, "com.torvato.module_hp_puzzle.databinding.FragmentHpPuzzleMainBindingImpl");
        assertImpl(com.torvato.module_hp_puzzle.R.layout.activity_hp_puzzle_edit, "com.torvato.module_hp_puzzle.databinding.ActivityHpPuzzleEditBindingImpl");
        assertImpl(com.torvato.module_hp_puzzle.R.layout.activity_hp_puzzle_type_list, "com.torvato.module_hp_puzzle.databinding.ActivityHpPuzzleTypeListBindingImpl");

        HostFragmentJiamiBinding jiami = DataBindingUtil.inflate(inflater, com.example.module_hzd_jiami.R.layout.host_fragment_jiami, null, false);
        // The prompt must start GONE straight after inflation.
        assertEquals(View.GONE, jiami.rlTcFragmenthomepwbg.getVisibility());

        EditFragmentBinding edit = EditFragmentBinding.inflate(inflater);
        // This binding is not created through DataBindingUtil, and its fields sit on its own
        // class, so that class is passed to assertViewsBound.
        assertViewsBound(edit, EditFragmentBinding.class, edit.getRoot());
    }
}
