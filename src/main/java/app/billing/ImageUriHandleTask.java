package app.billing;

import android.net.Uri;

import norvetec.countablepad.ui.RegisterActivity;

public final class ImageUriHandleTask extends a5.g_2 implements g5.p_2 {
    public final RegisterActivity activity;
    public final Uri uri;

    public ImageUriHandleTask(RegisterActivity activity, Uri uri, Y4.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final Y4.d_2 create(Object value, Y4.d_2 continuation) {
        return new ImageUriHandleTask(this.activity, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ImageUriHandleTask) create((r5.y_2) scope, (Y4.d_2) completion)).invokeSuspend(V4.j.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r3.b_2.G(result);
        RegisterActivity activity = this.activity;
        activity.handleUri(this.uri, activity.getInputText());
        return V4.j.a;
    }
}
