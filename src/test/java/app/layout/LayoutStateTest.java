/*
 * Robolectric tests of how LayoutState.fromConfig picks its mode, and of BindingFactory kind 0
 * sharing one SavedStateHandlesVM per ViewModelStore owner.
 */
package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.BindingFactory;
import androidx.lifecycle.SavedStateHandlesVM;

import com.pelmetia.contrasteditor.activity.PrivacyActivity;

import config.LayoutConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutStateTest {
    private static void assertState(int mode, int start, int end, LayoutState state) {
        assertEquals(mode, state.mode);
        assertEquals(start, state.start);
        assertEquals(end, state.end);
    }

    @Test
    public void forcedModesWinInOrderElseStartAndEndCarryOver() {
        LayoutConfig config = new LayoutConfig();
        config.start = 4;
        config.end = 9;
        // With no flag set, the mode is 1, and start 4 and end 9 are copied from the config.
        assertState(1, 4, 9, LayoutState.fromConfig(config));
        config.forceModeZero = true;
        // Each flag stays set as the next is added, so a later flag outranks an earlier one: three
        // over two over zero. Any forced mode zeroes start and end.
        assertState(0, 0, 0, LayoutState.fromConfig(config));
        config.forceModeTwo = true;
        assertState(2, 0, 0, LayoutState.fromConfig(config));
        config.forceModeThree = true;
        assertState(3, 0, 0, LayoutState.fromConfig(config));
    }

    @Test
    public void kindZeroKeepsOneSavedStateModelPerOwner() {
        PrivacyActivity owner = Robolectric.buildActivity(PrivacyActivity.class).get();
        Object model = new BindingFactory(owner, 0).invoke();
        assertTrue(model instanceof SavedStateHandlesVM);
        // The model is stored in the owner's ViewModelStore under this key, so a second factory on
        // the same owner finds it instead of building another.
        assertSame(model, owner.getViewModelStore().get("androidx.lifecycle.internal.SavedStateHandlesVM"));
        assertSame(model, new BindingFactory(owner, 0).invoke());
        assertNotSame(model, new BindingFactory(Robolectric.buildActivity(PrivacyActivity.class).get(), 0).invoke());
    }
}
