/*
 * Serves three callback roles over one untyped target, and each role casts it differently.
 * onSuccess completes a TaskCompletionSource with a SignInResult wrapping the string,
 * forwardResult passes upload results to an EventSink, and writeParams writes the target as a
 * String. The role used must match what the constructor stored, or the cast throws
 * ClassCastException. The two-argument constructor keeps only the completion source.
 */
package unnamed;

import android.util.JsonWriter;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.Map;

public final class UploadResultHandler implements OnSuccessListener, JsonSerializable, UploadListener {
    public final Object target;

    @Override
    public void onSuccess(Object data) {
        String str = (String) data;
        ((TaskCompletionSource) this.target).setResult(new SignInResult(str, null, null));
    }

    @Override
    public void forwardResult(String s, int i, Throwable th, byte[] bArr, Map map) {
        ((EventSink) this.target).onUploadComplete(s, i, th, bArr, map);
    }

    @Override
    public void writeParams(JsonWriter jsonWriter) throws IOException {
        Object unused = JsonParamsConstants.INSTANCE;
        jsonWriter.name("params").beginObject();
        String str = (String) this.target;
        // A null target leaves out error_description but still writes an empty params object.
        if (str != null) {
            jsonWriter.name("error_description").value(str);
        }
        jsonWriter.endObject();
    }

    public UploadResultHandler(Object target) {
        this.target = target;
    }

    public UploadResultHandler(AuthContext authContext, TaskCompletionSource taskCompletionSource) {
        this.target = taskCompletionSource;
    }
}
