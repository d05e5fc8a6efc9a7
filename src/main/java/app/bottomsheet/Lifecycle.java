/*
 * Adds abstract stage callbacks to OptionsListener, so an implementer must write every one while
 * row taps keep their empty defaults.
 */
package app.bottomsheet;

/** Callbacks for the stages a sheet and its list go through; a sheet list's listener, whose rows it leaves alone. */
public interface Lifecycle extends OptionsListener {
    void onAttach();

    void onClose();

    void onCreate();

    void onDestroy();

    void onDetach();

    void onFlush();

    void onNextFrame();

    void onPause();

    void onReset();

    void onResume();

    void onSettingChanged(int setting);

    void onStart();
}
