/*
 * Carries an app set ID result into a Task. zzb builds an AppSetIdInfo from idResult's zzb and zza
 * values, or uses null when idResult is null. It then completes the stored TaskCompletionSource
 * with that info, or with an ApiException, depending on status.
 */
package app.runner;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.appset.zze;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppSetIdCallback extends zze {
    public final TaskCompletionSource completionSource;

    public AppSetIdCallback(TaskCompletionSource taskCompletionSource) {
        super();
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, zzc idResult) {
        AppSetIdInfo appSetIdInfo;
        if (idResult != null) {
            appSetIdInfo = new AppSetIdInfo(idResult.zzb(), idResult.zza());
        } else {
            appSetIdInfo = null;
        }
        TaskUtil.setResultOrApiException(status, appSetIdInfo, this.completionSource);
    }
}
