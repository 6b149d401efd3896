package ads.activeview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.internal.ads.zzbn;
import com.google.android.gms.internal.ads.zzwb;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActiveViewUpdaterTest {

    @Test
    public void updateReachesTheWebViewUnderItsEventName() throws Exception {
        JSONObject state = new JSONObject().put("visible", true);
        String[] event = new String[1];
        JSONObject[] data = new JSONObject[1];
        new ActiveViewUpdater(state).a(new zzwb() {
            @Override
            public void f(String name, JSONObject json) {
                event[0] = name;
                data[0] = json;
            }

            @Override
            public void C(String name, zzv handler) {
            }
        });
        assertEquals("AFMA_updateActiveView", event[0]);
        assertSame(state, data[0]);
    }

    /**
     * Worked by hand from the lines of d: each line is x ^ y, x | y, x & y or x & ~y, so a line whose
     * operands are all zero writes zero, and a nonzero field anded with a zero one gives zero. With
     * only v = 0b1010 and O1 = 0b0110 set, three lines matter: line 150 O1 = Q & O1 = 0 (Q is 0), so
     * line 207 v = O1 ^ v keeps 0b1010, and line 495 j2 = v & ~D = 0b1010 (D is 0). Every other
     * field stays 0.
     */
    @Test
    public void mixingRoundMatchesTheCaseWorkedByHand() throws Exception {
        zzbn state = new zzbn();
        state.v = 0b1010;
        state.O1 = 0b0110;
        new ActiveViewUpdater(state).d(null, null);
        assertEquals(0b1010, state.v);
        assertEquals(0b1010, state.j2);
        assertEquals(0, state.O1);
        int others = 0;
        for (java.lang.reflect.Field field : zzbn.class.getFields()) {
            if (!field.getName().equals("v") && !field.getName().equals("j2")) {
                others |= field.getInt(state) == 0 ? 0 : 1;
            }
        }
        assertEquals(0, others);
    }
}
