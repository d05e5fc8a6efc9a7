package app;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Parcel;
import app.activity.result.ActivityResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The bundled library pieces' main public calls, on input given here. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LibraryPiecesTest {
  @Test public void activityResultSurvivesAParcel() {
    Parcel p = Parcel.obtain();
    new ActivityResult(-1, new Intent("x")).writeToParcel(p, 0);
    new ActivityResult(0, null).writeToParcel(p, 0);
    p.setDataPosition(0);
    ActivityResult ok = ActivityResult.CREATOR.createFromParcel(p);
    ActivityResult none = ActivityResult.CREATOR.createFromParcel(p);
    assertEquals("x", ok.getData().getAction());
    assertNull(none.getData());
    assertTrue(ok.toString().contains("RESULT_OK"));
  }
}
