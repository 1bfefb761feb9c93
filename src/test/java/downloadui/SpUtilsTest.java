package downloadui;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.fenterex.app.librarycore.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A preference is read with the type of its default: the subject id, stored as a number by one
 * screen, is read as text by the others; a value that does not convert gives the default.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SpUtilsTest {

    @Test
    public void readsAValueWithTheTypeOfItsDefault() {
        Context context = RuntimeEnvironment.getApplication();
        SpUtils.put(context, "sp_key_subject_id", 12);
        SpUtils.put(context, "SP_KEY_LAST_SEND_SMS_TIME", "1700000000000");
        SpUtils.put(context, "sp_key_subject_name", "初级会计");

        assertEquals("12", SpUtils.get(context, "sp_key_subject_id", ""));
        assertEquals(Long.valueOf(1700000000000L), SpUtils.get(context, "SP_KEY_LAST_SEND_SMS_TIME", 0L));
        assertEquals(7, SpUtils.getInt(context, "sp_key_subject_name", 7));
        assertEquals("none", SpUtils.getString(context, "missing", "none"));
    }
}
