/*
 * Runs the save-as-text action as a two-step coroutine: it suspends on the view model's note
 * lookup, logs a SELECT_CONTENT event with the note's counts, then suspends again on
 * WritePlainTextTask.
 */
package app.main.actions;

import android.os.Bundle;

import app.notes.Note;
import app.notes.NotesViewModel;


import com.google.firebase.analytics.FirebaseAnalytics;
import strings.pool.AdSdkStrings;

import norvetec.countablepad.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import np.NPFog;

import kotlin.ResultKt;

import util.BundleUtils;

/**
 * Coroutine that loads the note whose id is this.noteId, logs its counts to analytics, and then
 * writes it as plain text.
 */
public final class SaveTextFileJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the lookup, 1 while getNoteById is pending, 2 while the write is
     * pending; any other value throws.
     */
    public int label;
    public final MainActivity activity;
    public final int noteId;

    public SaveTextFileJob(MainActivity mainActivity, int noteId, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.noteId = noteId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveTextFileJob(this.activity, this.noteId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new copy through create, so the label starts at 0 on every run.
        return ((SaveTextFileJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        MainActivity mainActivity = this.activity;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                if (currentLabel != 2) {
                    throw new IllegalStateException(AdSdkStrings.resumeBeforeInvokeMessage);
                }
                // Label 2 means the write has finished; only its failure is rethrown before the
                // job completes.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            NotesViewModel notesViewModel = mainActivity.getNoteViewModel();
            // The label is set before the call so that, if the call suspends, the resumed
            // invocation takes the label 1 branch and falls through with obj holding the note.
            this.label = 1;
            obj = notesViewModel.getNoteById(this.noteId, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Note note = (Note) obj;
        // A missing note ends the job with no analytics event and no file written.
        if (note != null) {
            FirebaseAnalytics firebaseAnalytics = mainActivity.getFirebaseAnalytics();
            Bundle bundle = BundleUtils.bundleOf("item_id", "save_as_txt");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, mainActivity.getString(NPFog.d(2133823150)));
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, AdSdkStrings.moreOptionsContentType);
            bundle.putInt("bytes", note.bytes);
            bundle.putInt("characters", note.characters);
            bundle.putInt("words", note.words);
            bundle.putInt("paper", note.paper);
            bundle.putInt("sentences", note.sentences);
            // The paragraphs key carries note.lines, not a separate paragraph count.
            bundle.putInt("paragraphs", note.lines);
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            WritePlainTextTask writePlainTextTask = new WritePlainTextTask(mainActivity, note);
            // Set before running the write so that a suspended run, once resumed, finishes in the
            // label 2 branch.
            this.label = 2;
            if (writePlainTextTask.run(this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
