package unnamed;

import android.os.Handler;
import android.os.Message;

import com.fendavel.audioeditor.AudioEditActivity;

/**
 * The editor's handler: runs its posted work and hands its dialogs' answers to it.
 */
public class EditorResponseHandler extends Handler {
    final AudioEditActivity activity;

    public EditorResponseHandler(AudioEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        AudioEditActivity.onDialogResponse(activity, msg);
    }
}
