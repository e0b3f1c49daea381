/*
 * Keeps the speed-dial state of the active profile as one shared reactive stream, and also fetches
 * entry pictures and emits changes. The constructor runs the active profile name through
 * SpeedDialMapper mode 2 and then mode 1, replays the latest result and shares it by reference
 * count. fetchPictures turns a position-to-entry map into one Single per entry and combines them.
 * emitChange builds a chain over the same shared state together with changeRelay.
 */
package speeddial;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;

import app.core2.LogLevel;
import app.init.IconSizeInitializer;
import app.photo.BitmapSource;
import app.photo.ProfilePictureService;
import app.photo.RelativeUrlFetcher;
import app.rxutil.EmitAfterSource;
import app.scheduler.EntryPictureCallback;

import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import id.l0_2;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import id.y0_2;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Map;
import java.util.Optional;

import rx.internal.operators.g_2;

public final class SpeedDialRegistry
  implements ClickHandler
{
  public static final String TAG = "VoipClient.SpeedDialRegistry";
  public final Hilt_App context;
  public final Logger log;
  /**
   * kotlin.Lazy runs IconSizeInitializer on the first getValue and keeps the result, so
   * fetchPictures can read the size once per entry without recomputing it.
   */
  public final kotlin.Lazy iconSize$delegate = android.support.v4.media.session.i.v(new IconSizeInitializer(10, this));
  public final ProfileRegistry profileRegistry;
  public final BitmapSource profilePhotoService;
  public final SchedulerProvider schedulers;
  public final ObservableRefCount sharedState;
  public final l0_2 updates;
  /**
   * PublishSubject keeps no history, so subscribers see only items emitted after they subscribe.
   */
  public final io.reactivex.rxjava3.subjects.PublishSubject changeRelay = io.reactivex.rxjava3.subjects.PublishSubject.create();
  
  public SpeedDialRegistry(Hilt_App paramHilt_App, ProfileRegistry paramProfileRegistry, BitmapSource paramBitmapSource, SchedulerProvider paramSchedulerProvider, Logger paramLogger)
  {
    context = paramHilt_App;
    profileRegistry = paramProfileRegistry;
    profilePhotoService = paramBitmapSource;
    schedulers = paramSchedulerProvider;
    log = paramLogger;
    // switchMap drops the previous profile's inner stream when the name changes, so results for an
    // old profile stop arriving.
    Observable localObservable = paramProfileRegistry.activeProfileNameState.switchMap(new SpeedDialMapper(this, 2));
    // replay(1) hands the latest value to each new subscriber; ObservableRefCount connects on the
    // first subscriber and disconnects when the last one leaves, so the pipeline runs only while
    // it is observed.
    ConnectableObservable localShared = new hd.i(localObservable, new SpeedDialMapper(this, 1), 3).replay(1);
    sharedState = new ObservableRefCount(localShared);
    updates = new l0_2(sharedState, ItemMapper.ENTRY_FIRST, 3);
  }
  
  public static final io.reactivex.rxjava3.core.Single fetchPictures(SpeedDialRegistry paramRegistry, Optional paramOptional, Map paramMap, boolean paramBoolean)
  {
    Iterable localIterable = paramMap.entrySet();
    ArrayList localList = new ArrayList(yd.o_2.L(localIterable, 10));
    for (Map.Entry localEntry : (Iterable<Map.Entry>)localIterable)
    {
      int i = ((Number)localEntry.getKey()).intValue();
      SpeedDialEntry localSpeedDialEntry = (SpeedDialEntry)localEntry.getValue();
      String pictureUrl = localSpeedDialEntry.pictureUrl;
      int j = ((Number)paramRegistry.iconSize$delegate.getValue()).intValue();
      EntryPictureCallback callback = new EntryPictureCallback(paramRegistry, paramOptional, localSpeedDialEntry, 5);
      // The cast needs the injected BitmapSource to be a ProfilePictureService, otherwise it
      // throws ClassCastException.
      ProfilePictureService pictureService = (ProfilePictureService)paramRegistry.profilePhotoService;
      RelativeUrlFetcher fetcher = new RelativeUrlFetcher(pictureUrl, paramBoolean, pictureService, j, callback);
      io.reactivex.rxjava3.core.Single pictureSingle = new y0_2(2, fetcher);
      // Each picture result moves to the Android main thread before it is paired with its position
      // key and its entry.
      localList.add(pictureSingle.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).map(new com.google.android.material.bottomsheet.c_2(i, localSpeedDialEntry, 19)));
    }
    return com.bumptech.glide.d_2.S(localList).map(ItemMapper.ENTRY_LIST);
  }
  
  public final ed.f_2 emitChange(Change paramChange)
  {
    if (log.level.compareTo(LogLevel.Verbose) <= 0) {
      log.sink.write(LogLevel.Verbose, TAG, "emitting " + paramChange);
    }
    ItemMapper localItemMapper = ItemMapper.ENTRY_NUMBER;
    // Each call builds a new chain over sharedState filtered by ItemMapper.ENTRY_NUMBER; the
    // change reaches changeRelay only through EmitAfterSource, and this method only logs it.
    l0_2 localReady = new l0_2(sharedState.filter(localItemMapper), ItemMapper.ENTRY_PICTURE, 3);
    io.reactivex.rxjava3.subjects.PublishSubject localRelay = changeRelay;
    EmitAfterSource source = new EmitAfterSource(localReady, localRelay, paramChange, 1);
    return new ed.f_2(0, source);
  }
}
