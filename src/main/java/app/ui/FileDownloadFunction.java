package app.ui;

import androidx.work.Data;

import app.common.DirectoryType;
import app.common.TempDirManager;
import app.imaging.IdWrapper;
import app.push.MyPhoneController;
import app.session.ConnectionData;
import app.session.DownloadProgress;
import app.session.MyPhoneConnection;
import app.work.WorkTaskHelper;

import com.telvafen.sipphone.util.DownloadWorker;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.Callable;

import javax.inject.Provider;

import okhttp3.HttpUrl;

import util.CommonUtils;

/**
 * Work steps of the workers; kind 15 downloads DownloadWorker's file link into a temp file of the
 * cache folder and returns that file. The progress goes to the worker as a percentage. Kind 16
 * gives the temp folder of a type, made if missing.
 */
public class FileDownloadFunction implements Callable {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public FileDownloadFunction(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object call() throws Exception {
        switch (this.kind) {
            case 15: {
                DownloadWorker worker = (DownloadWorker) this.owner;
                String link = (String) this.argument;
                MyPhoneController controller = (MyPhoneController) ((Provider) worker.myPhoneController).get();
                MyPhoneConnection connection = controller.getConnection();
                ConnectionData session = connection != null ? connection.session : null;
                if (session == null) {
                    throw new Exception("No MyPhone connection");
                }
                String url = CommonUtils.resolveUrl(controller, link);
                if (url == null) {
                    throw new Exception("Malformed URL ".concat(link));
                }
                File file = File.createTempFile(worker.getId() + "_", ".download", worker.context.getCacheDir());
                WorkTaskHelper download = new WorkTaskHelper(connection, new IdWrapper(HttpUrl.get(url)), file, Schedulers.computation(), 8);
                ((Observable) download.apply(session)).blockingForEach(item -> {
                    DownloadProgress progress = (DownloadProgress) item;
                    if (progress.total > 0) {
                        int percent = (int) (progress.downloaded * 100 / progress.total);
                        worker.setProgressAsync(new Data.Builder().putInt("progress", percent).build());
                    }
                });
                return file;
            }
            case 16: {
                TempDirManager manager = (TempDirManager) this.owner;
                DirectoryType type = (DirectoryType) this.argument;
                File directory = new File(manager.context.getCacheDir(), type.dirName);
                if (!directory.isDirectory() && !directory.mkdirs()) {
                    throw new java.io.IOException("cannot create " + directory);
                }
                return directory;
            }
            default:
                throw new AssertionError(this.kind);
        }
    }
}
