/*
 * Gathers many small callbacks behind one class that implements several callback interfaces at
 * once, and its single kind number picks which delegate each method forwards to. The shared KIND_n
 * constants are the instances offered; for example, MainThread passes KIND_0 to
 * MainThreadPlugins.onCheckMainThread. A kind has its own branch in only some methods; in the rest
 * it falls to the default branch, and several methods ignore kind entirely.
 */
package app.dispatch2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;

import com.google.firebase.FirebaseCommonRegistrar;

import components.ComponentHandlers;

import deferred.DeferredProvider;

import deferred.ValueProvider;

import eventstore.EventStore;

import functions.ResponseMappers;

import messages.SerializableMessage;

import report.ReportPayload;

import reportjson.ReportJsonParser;

import reportmodel.ReportConverter;

import retry.RetryPolicy;

import tasks.FetchResultTask;

import tasks.TaskContinuation;

import transport.PayloadTransformer;

import transport.ScheduleCallback;

import uploader.UploadCallbacks;

import versions.LibraryVersions;

public final class ResultAdapter implements ResponseMappers, RetryPolicy, PayloadTransformer, EventStore.StoreFunction, LibraryVersions.Extractor, DeferredProvider.Handler, ReportJsonParser.ElementParser, ScheduleCallback, TaskContinuation {
    /**
     * Fixed at construction and the only state, so every instance is immutable and one shared
     * constant can serve all callers.
     */
    public final int kind;

    /**
     * Kinds 0 to 29 are created once here; the public constructor still accepts any other int, and
     * each switch sends such a value to its default branch.
     */
    public static final ResultAdapter KIND_0 = new ResultAdapter(0);
    public static final ResultAdapter KIND_1 = new ResultAdapter(1);
    public static final ResultAdapter KIND_2 = new ResultAdapter(2);
    public static final ResultAdapter KIND_3 = new ResultAdapter(3);
    public static final ResultAdapter KIND_4 = new ResultAdapter(4);
    public static final ResultAdapter KIND_5 = new ResultAdapter(5);
    public static final ResultAdapter KIND_6 = new ResultAdapter(6);
    public static final ResultAdapter KIND_7 = new ResultAdapter(7);
    public static final ResultAdapter KIND_8 = new ResultAdapter(8);
    public static final ResultAdapter KIND_9 = new ResultAdapter(9);
    public static final ResultAdapter KIND_10 = new ResultAdapter(10);
    public static final ResultAdapter KIND_11 = new ResultAdapter(11);
    public static final ResultAdapter KIND_12 = new ResultAdapter(12);
    public static final ResultAdapter KIND_13 = new ResultAdapter(13);
    public static final ResultAdapter KIND_14 = new ResultAdapter(14);
    public static final ResultAdapter KIND_15 = new ResultAdapter(15);
    public static final ResultAdapter KIND_16 = new ResultAdapter(16);
    public static final ResultAdapter KIND_17 = new ResultAdapter(17);
    public static final ResultAdapter KIND_18 = new ResultAdapter(18);
    public static final ResultAdapter KIND_19 = new ResultAdapter(19);
    public static final ResultAdapter KIND_20 = new ResultAdapter(20);
    public static final ResultAdapter KIND_21 = new ResultAdapter(21);
    public static final ResultAdapter KIND_22 = new ResultAdapter(22);
    public static final ResultAdapter KIND_23 = new ResultAdapter(23);
    public static final ResultAdapter KIND_24 = new ResultAdapter(24);
    public static final ResultAdapter KIND_25 = new ResultAdapter(25);
    public static final ResultAdapter KIND_26 = new ResultAdapter(26);
    public static final ResultAdapter KIND_27 = new ResultAdapter(27);
    public static final ResultAdapter KIND_28 = new ResultAdapter(28);
    public static final ResultAdapter KIND_29 = new ResultAdapter(29);

    public ResultAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        // Kinds 3 to 11 route cursors, databases or throwables to EventStore helpers, except kind
        // 8, which just advances the cursor and returns as a boxed Boolean whether a row was
        // there; kind 25 converts a ReportPayload. All other kinds treat input as a
        // SerializableMessage and return its bytes, so an input of the wrong type throws
        // ClassCastException at the cast.
        switch (kind) {
            case 3:
                return EventStore.mapCursor((Cursor) input);
            case 4:
                return EventStore.mapCursorEntries((Cursor) input);
            case 5:
                return EventStore.queryDatabase((SQLiteDatabase) input);
            case 6:
                return EventStore.handleFailure((Throwable) input);
            case 7:
                return EventStore.mapCursorRecords((Cursor) input);
            case 8:
                return ((Cursor) input).moveToNext();
            case 9:
                return EventStore.mapCursorValues((Cursor) input);
            case 10:
                return EventStore.handleError((Throwable) input);
            case 11:
                return EventStore.updateDatabase((SQLiteDatabase) input);
            case 25:
                return ReportConverter.convert((ReportPayload) input);
            default:
                return ((SerializableMessage) input).toByteArray();
        }
    }

    @Override
    public String extract(Object context) {
        // Kinds 12 to 14 each use their own FirebaseCommonRegistrar helper and any other kind uses
        // a, all taking the argument as a Context.
        switch (kind) {
            case 12:
                return FirebaseCommonRegistrar.b((Context) context);
            case 13:
                return FirebaseCommonRegistrar.c((Context) context);
            case 14:
                return FirebaseCommonRegistrar.d((Context) context);
            default:
                return FirebaseCommonRegistrar.a((Context) context);
        }
    }

    @Override
    public boolean getAsBoolean() {
        // Ignores kind: returns true exactly when the calling thread's Looper is the main Looper,
        // and false on threads that have no Looper.
        return MainThread.isMainLooperThread();
    }

    @Override
    public void handle(ValueProvider provider) {
        // Like onSchedule and shouldRetry, this forwards its argument unchanged whatever the kind.
        ComponentHandlers.handleProvider(provider);
    }

    @Override
    public void onSchedule(Exception e) {
        UploadCallbacks.handleScheduleResult(e);
    }

    @Override
    public Object parse(JsonReader reader) {
        // Kinds 17 and 18 both read an entry, and 19 and 22 both read a record, so two kinds can
        // give the same result; kinds outside 17 to 23 read a generic element.
        switch (kind) {
            case 17:
                return ReportJsonParser.readEntry(reader);
            case 18:
                return ReportJsonParser.readEntry(reader);
            case 19:
                return ReportJsonParser.readRecord(reader);
            case 20:
                return ReportJsonParser.readField(reader);
            case 21:
                return ReportJsonParser.readItem(reader);
            case 22:
                return ReportJsonParser.readRecord(reader);
            case 23:
                return ReportJsonParser.readObject(reader);
            default:
                return ReportJsonParser.readElement(reader);
        }
    }

    @Override
    public Object shouldRetry(Object input, Object result) {
        // Both arguments are cast to the a_2 nested types before the call, so arguments of any
        // other type throw ClassCastException.
        return com.google.android.datatransport.cct.a_2.a((com.google.android.datatransport.cct.a_2.a_3) input,
                (com.google.android.datatransport.cct.a_2.b_2) result);
    }

    @Override
    public FetchResultTask then(Object result) {
        // Kind 27 expects a remoteconfig internal b_2 result, while 28 and the default expect
        // c_2.a_2, so passing the other shape throws ClassCastException at the cast.
        switch (kind) {
            case 27:
                return com.google.firebase.remoteconfig.a_2.e((com.google.firebase.remoteconfig.internal.b_2) result);
            case 28:
                return com.google.firebase.remoteconfig.a_2.c((com.google.firebase.remoteconfig.internal.c_2.a_2) result);
            default:
                return com.google.firebase.remoteconfig.a_2.a((com.google.firebase.remoteconfig.internal.c_2.a_2) result);
        }
    }
}
