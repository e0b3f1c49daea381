/*
 * Shows a list of providers for a phone number passed in the fragment arguments. onCreate reads
 * the arguments and reports an assertion failure when the number is empty, without stopping
 * creation. onCreateView inflates the list and attaches a fresh ProviderAdapter. onStart
 * subscribes to the view model's chat store, the adapter's selection stream and the filtered
 * results, adding each subscription to the fragment's disposables. The binding and adapter exist
 * only between onCreateView and onDestroyView.
 */
package com.telvafen.sipphone.chatlist;

import app.fragments.HiltFragmentBase;

import android.os.Bundle;
import android.support.v4.media.session.i;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.chatlist.ChatListOps;
import app.chatlist.ChatListViewModel2;
import app.chatlist.ChatResultConsumer;
import app.chatlist.ChooseProviderConsumer;
import app.chatlist.ChooseProviderFragmentArgs;
import app.chatlist.ProviderAdapter;

import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.images.IPictureService;
import com.telvafen.util.asserts.Asserts;

import io.reactivex.rxjava3.functions.Consumer;

import disposables.DisposableBag;

import extensions.DisposableExt;

import io.reactivex.rxjava3.core.Observable;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import producers.ProducerFunction;

import providers.ViewModelStoreProvider;

import runtime.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import schedulers.AppSchedulers;
import io.reactivex.rxjava3.functions.Action;

import io.reactivex.rxjava3.disposables.Disposable;

import app.work.TaskDispatcher;

public final class ChooseProviderFragment extends HiltFragmentBase {
    /**
     * The fixed prefix is joined to the class name, so the value is the same on every run.
     */
    public static final String TAG = "VoipApp.".concat("ChooseProviderFragment");
    public ChooseProviderFragment() {
        super(5);
        ProducerFunction chooseproviderfragment = new ProducerFunction(7, this);
        // Computed without locking under LazyThreadSafetyMode.NONE; the view model is looked up
        // only on the first getValue.
        Lazy lazyValue = i.u(LazyThreadSafetyMode.NONE, new ProducerFunction(8, chooseproviderfragment));
        KClass kClass = Reflection.getOrCreateKotlinClass(ChatListViewModel2.class);
        ViewModelStoreProvider viewModelStoreProvider =
                new ViewModelStoreProvider(lazyValue, 20);
        ViewModelStoreProvider viewModelStoreProvider2 = new ViewModelStoreProvider(lazyValue, 21);
        androidx.fragment.app.m_2 chatselectorfragment = new androidx.fragment.app.m_2(this, 20, lazyValue);
        this.viewModel = new ViewModelLazy(kClass, viewModelStoreProvider,
                chatselectorfragment, viewModelStoreProvider2);
    }
    public final ViewModelLazy viewModel;
    public IPictureService pictureService;
    public Asserts asserts;



    public ChooseProviderFragmentArgs args;


    /**
     * Holds the inflated root in first and the provider list in second; it is null outside the
     * view's lifetime.
     */
    public TaskDispatcher binding;



    public ProviderAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ChooseProviderFragmentArgs args = ChooseProviderFragmentArgs.fromBundle(requireArguments());
        Intrinsics.checkNotNullExpressionValue(args, "fromBundle(...)");
        this.args = args;
        CharSequence number = args.getNumber();
        Intrinsics.checkNotNullExpressionValue(number, "getNumber(...)");
        // An empty number is only reported through asserts, and creation carries on afterwards. If
        // asserts has not been injected by this point, an uninitialized-property exception is
        // thrown instead.
        if (number.length() == 0) {
            if (this.asserts == null) {
                Intrinsics.throwUninitializedPropertyAccessException("asserts");
                throw null;
            }
            this.asserts.assertFailure(tag, "phone number argument is empty");
        }
    }
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_choose_provider, viewGroup, false);
        // If the provider list view is missing, the exception message names its resource id.
        RecyclerView providers = (RecyclerView) com.bumptech.glide.d_2.u(inflate, R.id.lst_providers);
        if (providers == null) {
            String resourceName = inflate.getResources().getResourceName(R.id.lst_providers);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new TaskDispatcher((LinearLayout) inflate, 10, providers);
        // A new adapter is made for each view, so selections from an earlier view are not carried
        // over.
        this.adapter = new ProviderAdapter();
        TaskDispatcher taskDispatcher = this.binding;
        Intrinsics.checkNotNull(taskDispatcher);
        ProviderAdapter adapter2 = this.adapter;
        Intrinsics.checkNotNull(adapter2);
        ((RecyclerView) taskDispatcher.second).setAdapter(adapter2);
        TaskDispatcher binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        LinearLayout root = (LinearLayout) binding2.first;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        // Both references are cleared so neither the destroyed view tree nor its adapter stays
        // reachable from the fragment.
        this.binding = null;
        this.adapter = null;
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        ViewModelLazy viewModel2 = this.viewModel;
        ChatListViewModel2 value = (ChatListViewModel2) viewModel2.getValue();
        ChooseProviderConsumer storeConsumer = new ChooseProviderConsumer(this, 0);
        Consumer onError = AppSchedulers.ON_ERROR_MISSING;
        Action onComplete = AppSchedulers.EMPTY_ACTION;
        // Store errors go to the ON_ERROR_MISSING consumer, and completion runs EMPTY_ACTION.
        Disposable storeSubscription = value.chatStore.subscribe(storeConsumer, onError, onComplete);
        DisposableBag disposables2 = this.disposables;
        DisposableExt.add(disposables2, storeSubscription);
        ProviderAdapter adapter3 = this.adapter;
        // The null check relies on onStart running after onCreateView, which is when the adapter
        // exists.
        Intrinsics.checkNotNull(adapter3);
        ChooseProviderConsumer selectionConsumer = new ChooseProviderConsumer(this, 1);
        DisposableExt.add(disposables2, adapter3.selectionHelper.subscribe(selectionConsumer, onError, onComplete));
        ChatListViewModel2 value2 = (ChatListViewModel2) viewModel2.getValue();
        ChatListOps resultsFilter = ChatListOps.DEFAULT_TRUE;
        // Results pass the DEFAULT_TRUE filter first; doOnNext then runs ChatResultConsumer on the
        // view model before this fragment's own consumer sees each item.
        Observable results = value2.results.filter(resultsFilter);
        ChatResultConsumer resultConsumer = new ChatResultConsumer(value2, 2);
        DisposableExt.add(disposables2, results.doOnNext(resultConsumer).subscribe(new ChooseProviderConsumer(this, 2), onError, onComplete));
    }
}
