package push.upstream;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.seldanix.sdk.Constants;

import java.util.HashMap;

import app.logging.LogParams;
import app.logging.Logger;

import app.push5.DeviceDataMessage;

import storage.CollectionStore;
import storage.DatabaseHelper;
import storage.PreferenceStore;

import app.json.FragmentComponent;
import app.json.JsonArray;

/**
 * This class manages saving Upstream Messages in database and
 * batches the stored messages into {@link DeviceDataMessage}s before sending.
 */
public final class UpstreamStore {
    public Context context;

    public UpstreamStore(Context ctx) {
        this.context = ctx;
    }

    public static UpstreamStore instance;

    /**
     * Returns the shared instance, pointing it at the given context.
     *
     * @return the shared instance
     */
    public static UpstreamStore getInstance(Context ctx) {
        if (instance == null) {
            synchronized (UpstreamStore.class) {
                if (instance == null) {
                    instance = new UpstreamStore(ctx);
                }
            }
        }
        UpstreamStore upstreamStore = instance;
        upstreamStore.context = ctx;
        return upstreamStore;
    }

    /**
     * Store ListPack to DB, or send it at once if its type is sent immediately.
     */
    public final void storePack(JsonArray array, String str) {
        if (isImmediate(str)) {
            FragmentComponent dataMessage = new FragmentComponent();
            DeviceDataMessage.DeviceDataMessageParser.putRandomId(dataMessage);
            dataMessage.put(str, array);
            new EventSender(this.context).send(dataMessage);
        } else {
            synchronized (this) {
                new CollectionStore(context).saveCollection(array, str);
                Logger.info("SendManager saved ListPack to DB", new LogParams(
                        "Type", str, "listPack",
                        array.toJsonString(), "size", String.valueOf(
                        array.toJsonString().getBytes().length)));
                flushIfFull();
            }
        }
    }

    /**
     * Store a single data pack to DB, or send it at once if its type is sent immediately.
     */
    public final void storeData(FragmentComponent data, String str) {
        if (isImmediate(str)) {
            JsonArray arr = new JsonArray();
            arr.add(data);
            FragmentComponent dataMessage = new FragmentComponent();
            DeviceDataMessage.DeviceDataMessageParser.putRandomId(dataMessage);
            dataMessage.put(str, arr);
            new EventSender(this.context).send(dataMessage);
        } else {
            synchronized (this) {
                long schedulerLastDBId = 0L;
                FragmentComponent message = data;
                FragmentComponent data2 = message;
                String type = str;
                SQLiteDatabase dBHelper = DatabaseHelper.getInstance(this.context).getWritableDatabase();
                if (!(data2 == null)) {
                    String json = data2.toJson().toString();
                    ContentValues contentValues1 = new ContentValues();
                    contentValues1.put("col_json", json);
                    contentValues1.put("col_type", type);
                    schedulerLastDBId = dBHelper.insert("_collection_data", null, contentValues1);
                    if (schedulerLastDBId == -1) {
                        Logger.error("Inserting data to CollectionDB failed.", new LogParams(
                                "collection-type", type, "Data", json));
                    } else {
                        PreferenceStore.getInstance(this.context).putInt("_$_sch_total_size", PreferenceStore.getInstance(this.context).getInt("_$_sch_total_size", 0) + json.getBytes().length);
                    }
                }
                boolean saved = schedulerLastDBId > 0;
                if (saved) {
                    Logger.info("SendManager saved pack to DB", new LogParams(
                            "Type", type, "data",
                            message.toJson().toString(), "size", String.valueOf(
                            message.toJson().toString().getBytes().length)));
                }
                flushIfFull();
            }
        }
    }

    /**
     * The stored size in bytes at which the stored data is flushed.
     */
    private static final long EVENT_MESSAGE_SIZE_RANGE = 3000;

    /**
     * Flush data if the total stored size is at least 3000.
     *
     * @see #flush(boolean moveEvent)
     */
    public final synchronized void flushIfFull() {

        int totalSize = PreferenceStore.getInstance(context).getInt("_$_sch_total_size", 0);
        if (totalSize >= EVENT_MESSAGE_SIZE_RANGE)
            flush(false);
    }

    public final synchronized void flush(boolean moveEvent) {
        long eventMessageSize = 0;
        CollectionStore db2 = new CollectionStore(this.context);
        HashMap all = db2.loadAll();
        EventSender sender = new EventSender(this.context);
        FragmentComponent sendTempMsg = new FragmentComponent();
        for (Object typeKey : all.keySet()) {
            String type = (String) typeKey;
            int i = 0;
            while (i < ((JsonArray) all.get(type)).size()) {
                if (!sendTempMsg.containsKey(type)) {
                    sendTempMsg.put(type, new JsonArray());
                }
                FragmentComponent chunkJson;
                int dataSize;
                try {
                    chunkJson = ((JsonArray) all.get(type)).getMap(i);
                    sendTempMsg.getList(type).add(chunkJson);
                    dataSize = chunkJson.toJson().toString().getBytes().length;
                } catch (ClassCastException e4) {
                    String chunkString = ((JsonArray) all.get(type)).getString(i);
                    sendTempMsg.getList(type).add(chunkString);
                    dataSize = chunkString.getBytes().length;
                }
                eventMessageSize += (long) dataSize;
                if (eventMessageSize >= EVENT_MESSAGE_SIZE_RANGE) {
                    DeviceDataMessage.DeviceDataMessageParser.putRandomId(sendTempMsg);
                    sender.send(sendTempMsg);
                    sendTempMsg = new FragmentComponent();
                    eventMessageSize = 0;
                }
                i++;


            }
        }

        db2.database.delete("_collection_data", null, null);
        db2.database.execSQL("VACUUM");
        PreferenceStore.getInstance(this.context).putInt("_$_sch_total_size", 0);
        if (moveEvent && eventMessageSize > 0) {
            DeviceDataMessage.DeviceDataMessageParser.putRandomId(sendTempMsg);
            sender.send(sendTempMsg);
        }
        if (moveEvent == false) {
            for (String type : sendTempMsg.keySet()) {
                db2.saveCollection(sendTempMsg.getList(type), type);
            }
        }
    }


    public final boolean isImmediate(String str) {
        return str.equals(Constants.decode(""))
                || str.equals(Constants.decode(""))
                || str.equals(Constants.decode(""))
                ? PreferenceStore.getInstance(this.context).getBoolean("$send_immediate_" + str, true)
                : PreferenceStore.getInstance(this.context).getBoolean("$send_immediate_" + str, false);
    }

    /**
     * Store the message in string to upstream db store.
     */
    public final void storeString(String str, String str2) {
        if (isImmediate(str)) {
            FragmentComponent msg_body = new FragmentComponent();
            msg_body.put(str, str2);
            JsonArray arr = new JsonArray();
            arr.add(msg_body);
            FragmentComponent dataMessage = new FragmentComponent();
            DeviceDataMessage.DeviceDataMessageParser.putRandomId(dataMessage);
            dataMessage.put(str, arr);
            new EventSender(this.context).send(dataMessage);
        } else {
            synchronized (this) {
                long schedulerLastDBId = 0L;
                String type = str;
                String value = str2;
                SQLiteDatabase dBHelper = DatabaseHelper.getInstance(this.context).getWritableDatabase();
                if (!(value == null || value.isEmpty())) {
                    ContentValues values = new ContentValues();
                    values.put("col_json", value);
                    values.put("col_type", type);
                    schedulerLastDBId = dBHelper.insert("_collection_data", null, values);
                    if (schedulerLastDBId != -1) PreferenceStore.getInstance(this.context).putInt("_$_sch_total_size", PreferenceStore.getInstance(this.context).getInt("_$_sch_total_size", 0) + value.getBytes().length);
                }

                boolean saved = schedulerLastDBId > 0;
                if (saved) {
                    Logger.info("SendManager saved string to DB", new LogParams(
                            "Type", type, "data",
                            value, "size", String.valueOf(
                            value.getBytes().length)));
                }
                flushIfFull();
            }
        }
    }

}
