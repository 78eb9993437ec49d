/*
 * Stand-in for RxDataStore of the library androidx.datastore:datastore-rxjava2, which no registry here serves.
 * Written for this project from its callers (com.brideno BlackJackActivity, util/DataStoreHelper): it keeps one
 * value in one file, read once on first use, and hands it out and updates it with RxJava 2 types. Reads and
 * updates run one at a time on a thread of its own; the file's bytes are those of the given serializer.
 */
package androidx.datastore.rxjava2;

import androidx.datastore.core.Serializer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.schedulers.Schedulers;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class RxDataStore<T> {

    private final Serializer<T> serializer;
    private final Callable<File> produceFile;
    private final BehaviorProcessor<T> current = BehaviorProcessor.create();
    private final Scheduler scheduler = Schedulers.from(Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "RxDataStore");
        thread.setDaemon(true);
        return thread;
    }));
    private File file;

    private RxDataStore(Serializer<T> serializer, Callable<File> produceFile) {
        this.serializer = serializer;
        this.produceFile = produceFile;
    }

    /** A store of the value that serializer reads and writes, in the file produceFile gives. */
    public static <T> RxDataStore<T> create(Serializer<T> serializer, Callable<File> produceFile) {
        return new RxDataStore<>(serializer, produceFile);
    }

    /** The stored value now and after each update that changes it; an error if the file can't be read. */
    public Flowable<T> data() {
        return Completable.fromAction(this::load).subscribeOn(scheduler).andThen(current);
    }

    /** Applies transform to the stored value, writes its result to the file and gives it. */
    public Single<T> updateDataAsync(Function<T, Single<T>> transform) {
        return Single.fromCallable(() -> {
            load();
            T old = current.getValue();
            T updated = transform.apply(old).blockingGet();
            if (!updated.equals(old)) {
                write(updated);
                current.onNext(updated);
            }
            return updated;
        }).subscribeOn(scheduler);
    }

    private void load() throws Exception {
        if (current.hasValue()) return;
        // Unlike DataStore, which throws when two active stores use the same file, this stub never
        // checks.
        file = produceFile.call();
        if (!file.exists()) {
            current.onNext(serializer.getDefaultValue());
            return;
        }
        try (InputStream in = new FileInputStream(file)) {
            current.onNext(await(done -> serializer.readFrom(in, done)));
        }
    }

    /** Writes to a file beside the store's and moves it in place, so a failed write leaves the old one. */
    private void write(T value) throws Exception {
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Unable to create parent directories of " + file);
        }
        File scratch = new File(file.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(scratch)) {
            await(done -> serializer.writeTo(value, out, done));
            out.getFD().sync();
        }
        if (!scratch.renameTo(file)) {
            throw new IOException("Unable to rename " + scratch + " to " + file);
        }
    }

    /** Runs one of the serializer's suspending calls to its end on this thread. */
    @SuppressWarnings("unchecked")
    private static <R> R await(java.util.function.Function<Continuation<R>, Object> call) throws Exception {
        CompletableFuture<Object> resumed = new CompletableFuture<>();
        Object result = call.apply(new Continuation<R>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object outcome) {
                resumed.complete(outcome);
            }
        });
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) result = resumed.get();
        ResultKt.throwOnFailure(result);
        return (R) result;
    }
}
