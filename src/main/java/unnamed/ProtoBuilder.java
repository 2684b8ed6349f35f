/*
 * Builder for the AccountInfo2 protobuf-lite message. Every mutator calls copyOnWrite first and
 * then forwards its argument unchanged to the matching AccountInfo2 method. Getters read the
 * current instance without copying. Nested builders given to setSession, setItem, addItem and
 * setRecord are built at the moment of the call, so later edits to those builders do not reach
 * this message.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoBuilder extends GeneratedMessageLite.Builder {
    /**
     * Starts from the given message, which copyOnWrite clones before the first change when needed.
     */
    public ProtoBuilder(GeneratedMessageLite proto) {
        super(proto);
    }

    public final void setAction(ActionValue field) {
        // This call must come before every mutation; without it, editing the builder after build()
        // would also change the message already returned.
        copyOnWrite();
        ((AccountInfo2) instance).setAction(field);
    }

    public final void setDevice(DeviceValue device) {
        copyOnWrite();
        ((AccountInfo2) instance).setDevice(device);
    }

    /**
     * Values are passed on as given; nothing here checks ranges, so any validation happens inside
     * AccountInfo2.
     */
    public final void setTimestamp(long ts) {
        copyOnWrite();
        ((AccountInfo2) instance).setTimestamp(ts);
    }

    /**
     * The session builder is built now, and the message keeps that built Session, not the builder.
     */
    public final void setSession(SessionBuilder sessionBuilder) {
        copyOnWrite();
        ((AccountInfo2) instance).setSession((Session) sessionBuilder.build());
    }

    public final void setUserId(String uid) {
        copyOnWrite();
        ((AccountInfo2) instance).setUserId(uid);
    }

    public final void setLabel(String label) {
        copyOnWrite();
        ((AccountInfo2) instance).setLabel(label);
    }

    /**
     * Clearing changes the message just as setting does, so it copies first too.
     */
    public final void clearLabel() {
        copyOnWrite();
        ((AccountInfo2) instance).clearLabel();
    }

    public final void setToken(String token) {
        copyOnWrite();
        ((AccountInfo2) instance).setToken(token);
    }

    public final void clearToken() {
        copyOnWrite();
        ((AccountInfo2) instance).clearToken();
    }

    public final void addAllItems(ArrayList values) {
        copyOnWrite();
        ((AccountInfo2) instance).addAllItems(values);
    }

    public final void setKey(String key) {
        copyOnWrite();
        ((AccountInfo2) instance).setKey(key);
    }

    public final void setCount(int count) {
        copyOnWrite();
        ((AccountInfo2) instance).setCount(count);
    }

    public final void clearCount() {
        copyOnWrite();
        ((AccountInfo2) instance).clearCount();
    }

    public final void setName(String name) {
        copyOnWrite();
        ((AccountInfo2) instance).setName(name);
    }

    public final void setAllNames(List names) {
        copyOnWrite();
        ((AccountInfo2) instance).setAllNames(names);
    }

    /**
     * Start and end are set separately, and nothing here checks that start comes before end.
     */
    public final void setStart(long start) {
        copyOnWrite();
        ((AccountInfo2) instance).setStart(start);
    }

    public final void setEnd(long end) {
        copyOnWrite();
        ((AccountInfo2) instance).setEnd(end);
    }

    public final void setRegionName(String regionName) {
        copyOnWrite();
        ((AccountInfo2) instance).setRegionName(regionName);
    }

    public final void setRegion(String region) {
        copyOnWrite();
        ((AccountInfo2) instance).setRegion(region);
    }

    public final void setDuration(long duration) {
        copyOnWrite();
        ((AccountInfo2) instance).setDuration(duration);
    }

    public final void setEnabled(boolean enabled) {
        copyOnWrite();
        ((AccountInfo2) instance).setEnabled(enabled);
    }

    /**
     * The list is wrapped read-only so callers cannot change items without going through
     * copyOnWrite. The wrapper is a view over the instance's list, not a copy.
     */
    public final List getItemsList() {
        return Collections.unmodifiableList(((AccountInfo2) instance).getItemsList());
    }

    /**
     * Reads only, so no copy is made.
     */
    public final int getItemsCount() {
        return ((AccountInfo2) instance).getItemsCount();
    }

    /**
     * The event builder is built before it is stored at the given index.
     */
    public final void setItem(int index, EventBuilder eventBuilder) {
        copyOnWrite();
        ((AccountInfo2) instance).setItem(index, (Event) eventBuilder.build());
    }

    /**
     * Each call stores a freshly built Event, so one EventBuilder can be reused for several items.
     */
    public final void addItem(EventBuilder eventBuilder) {
        copyOnWrite();
        ((AccountInfo2) instance).addItem((Event) eventBuilder.build());
    }

    /**
     * Removal shifts later items, so indexes taken from getItemsList before this call no longer
     * line up.
     */
    public final void removeItem(int index) {
        copyOnWrite();
        ((AccountInfo2) instance).removeItem(index);
    }

    /**
     * The record builder is built now, and the stored Record does not follow later edits to the
     * builder.
     */
    public final void setRecord(RecordBuilder recordBuilder) {
        copyOnWrite();
        ((AccountInfo2) instance).setRecord((Record) recordBuilder.build());
    }

    public final void clearRecord() {
        copyOnWrite();
        ((AccountInfo2) instance).clearRecord();
    }

    public final void setRetry(long retry) {
        copyOnWrite();
        ((AccountInfo2) instance).setRetry(retry);
    }

    public final void clearRetry() {
        copyOnWrite();
        ((AccountInfo2) instance).clearRetry();
    }

    public final void setLimit(long limit) {
        copyOnWrite();
        ((AccountInfo2) instance).setLimit(limit);
    }

    public final void clearLimit() {
        copyOnWrite();
        ((AccountInfo2) instance).clearLimit();
    }

    /**
     * Copies first like every other mutator, so a message already built keeps its fields.
     */
    public final void clearAll() {
        copyOnWrite();
        ((AccountInfo2) instance).clearAll();
    }

    public final void setModelInfo() {
        String deviceModel = Build.MODEL;
        copyOnWrite();
        ((AccountInfo2) instance).setModelInfo();
    }

    public final void setVersion(String version) {
        copyOnWrite();
        ((AccountInfo2) instance).setVersion(version);
    }

    public final void setFlags(int flags) {
        copyOnWrite();
        ((AccountInfo2) instance).setFlags(flags);
    }

    public final void setSource(String source) {
        copyOnWrite();
        ((AccountInfo2) instance).setSource(source);
    }

    /**
     * Reads the current source without copying, so it reflects the latest setSource.
     */
    public final String getSource() {
        return ((AccountInfo2) instance).getSource();
    }

    public final void setTarget(String target) {
        copyOnWrite();
        ((AccountInfo2) instance).setTarget(target);
    }

    public final void setPath(String path) {
        copyOnWrite();
        ((AccountInfo2) instance).setPath(path);
    }

    public final void setSize(long size) {
        copyOnWrite();
        ((AccountInfo2) instance).setSize(size);
    }

    public final void clearSize() {
        copyOnWrite();
        ((AccountInfo2) instance).clearSize();
    }

    public final void setFilter(String filter) {
        copyOnWrite();
        ((AccountInfo2) instance).setFilter(filter);
    }

    public final void setFiltered(boolean filtered) {
        copyOnWrite();
        ((AccountInfo2) instance).setFiltered(filtered);
    }

    public final void setHost(String host) {
        copyOnWrite();
        ((AccountInfo2) instance).setHost(host);
    }

    public final void setPort(long port) {
        copyOnWrite();
        ((AccountInfo2) instance).setPort(port);
    }

    public final void setMode(int mode) {
        copyOnWrite();
        ((AccountInfo2) instance).setMode(mode);
    }

    public final void clearMode() {
        copyOnWrite();
        ((AccountInfo2) instance).clearMode();
    }

    public final void setLevel(int level) {
        copyOnWrite();
        ((AccountInfo2) instance).setLevel(level);
    }
}
