package mappers;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.calls.ValueMapper;
import app.chat.ChatArchiveCallable;
import app.common.DirectoryType;
import app.common.TempDirErrorHandler;
import app.common.TempDirManager;
import app.core2.ValueUtils;
import app.dev.RulesType;
import app.imaging.ShareData;
import app.imaging.TempDirHandler;
import app.operators.CompletableWrapper;

import com.telvafen.sipphone.dev.FeaturesDevViewModel;

import completables.CompositeCompletable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;

import kotlin.NoWhenBranchMatchedException;

import singles.ChainedSingle;

/**
 * The features developer view model's functions (as MultiFunction 8, VoicemailEffect 4 and
 * RulesDumpFunction 0 serve app.dev.DevServiceHub): 4 a rules type into the share data of its
 * dumped rules file, 5 the rules text into the dumped file, 6 the file into its share data.
 */
public final class VmFunction implements Function {
    public final int kind;
    public final FeaturesDevViewModel viewModel;
    public final Object argument;

    public VmFunction(int kind, FeaturesDevViewModel viewModel) {
        this(kind, viewModel, null);
    }

    public VmFunction(int kind, FeaturesDevViewModel viewModel, Object argument) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 4: {
                RulesType rulesType = (RulesType) obj;
                int ordinal = rulesType.ordinal();
                if (ordinal != 0 && ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                Completable unsupported = Completable.error(new UnsupportedOperationException("Huawei Remote Configuration isn't yet supported"));
                CompletableWrapper archive = new CompletableWrapper(4, new ChatArchiveCallable(viewModel.featureRegistry, ordinal == 1, 2));
                CompositeCompletable composite = new CompositeCompletable(archive, 1, unsupported);
                Single share = com.bumptech.glide.d_2.R(new ChainedSingle(composite, new VmFunction(5, viewModel, rulesType), 0));
                return share.observeOn(AndroidSchedulers.mainThread());
            }
            case 5: {
                String filename = ((RulesType) argument).name() + ".json";
                TempDirManager tempDirManager = viewModel.tempDirManager;
                DirectoryType dirType = DirectoryType.Dev;
                Single dir = tempDirManager.directory.andThen(new id.y0_2(4, new TempDirHandler(tempDirManager, 16, dirType)));
                return new jd.d_2(ValueUtils.subscribeOnScheduler(tempDirManager.schedulers, dir), new TempDirErrorHandler(tempDirManager, dirType, 1), 1)
                        .map(new ValueMapper(filename, (String) obj, 1))
                        .map(new VmFunction(6, viewModel, filename));
            }
            default: {
                Context context = viewModel.context;
                // The display name rides along as a query parameter and again as the share title.
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), (File) obj).buildUpon().appendQueryParameter("displayName", (String) argument).build();
                return new ShareData(uri, "text/plain", (String) argument);
            }
        }
    }
}
