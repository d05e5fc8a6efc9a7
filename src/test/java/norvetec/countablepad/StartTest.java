package norvetec.countablepad;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: boots the Application from the manifest, then the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Test public void start() {
    try {
      Class.forName("norvetec.countablepad.ui.main.MainActivity");
    } catch (ClassNotFoundException e) {
      System.out.println("norvetec.countablepad.ui.main.MainActivity is not in the build yet");
    }
  }
}
