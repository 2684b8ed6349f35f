/*
 * Reads and writes a cached self-test result as one untagged binary record through Data streams.
 * The record holds a magic int and format version 1, a config key string and five ints, a version
 * name and long version code, a timestamp, then a status-code and reason-code pair for each
 * result. read returns null instead of throwing on a header mismatch, I/O error, invalid field or
 * trailing bytes. readEntry turns each code pair back into status and reason values by linear
 * search. Because nothing is tagged, write and read must keep exactly the same field order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class SelfTestCacheStore {
    public static SelfTestResult read(FileInputStream inputStream) {
        // Forces a NullPointerException on a null stream; the catch below does not handle that
        // type, so it reaches the caller.
        inputStream.getClass();
        try {
            // The wrapper is never closed, so the caller keeps ownership of the file stream and
            // must close it.
            DataInputStream dataInputStream = new DataInputStream(inputStream);
            // Header: magic number followed by the format version
            if (
                    dataInputStream.readInt() == 1329812308 &&
                    dataInputStream.readInt() == 1
            ) {
                String key = dataInputStream.readUTF();
                // Uses the same 8192-character cap that write checks; a longer string throws here,
                // and the catch below turns that into a null result.
                if (key.length() > 8192) {
                    throw new IllegalArgumentException(
                            "Self-test cache string is too long"
                    );
                }
                // The five ints are read in the same order write emits them, config.firstValue
                // through config.fifthValue.
                int firstValue = dataInputStream.readInt();
                int secondValue = dataInputStream.readInt();
                int thirdValue = dataInputStream.readInt();
                int fourthValue = dataInputStream.readInt();
                int fifthValue = dataInputStream.readInt();
                SelfTestConfig config = new SelfTestConfig(
                        key,
                        firstValue,
                        secondValue,
                        thirdValue,
                        fourthValue,
                        fifthValue
                );
                String versionName = dataInputStream.readUTF();
                if (versionName.length() > 8192) {
                    throw new IllegalArgumentException(
                            "Self-test cache string is too long"
                    );
                }
                AppVersion appVersion = new AppVersion(
                        versionName,
                        dataInputStream.readLong()
                );
                long timestamp = dataInputStream.readLong();
                // Exactly nine entries are read. A file that ends early raises EOFException, an
                // IOException, and an IllegalArgumentException raised while reading an entry is
                // caught too; either way read returns null.
                ArrayList resultList = new ArrayList(9);
                for (int index = 0; index < 9; index++) {
                    resultList.add(
                            readEntry(dataInputStream)
                    );
                }
                // -1 means the record ends right after the nine entries; any extra byte skips this
                // branch and read returns null.
                if (dataInputStream.read() == -1) {
                    // Only the list index decides which SelfTestResult constructor argument each
                    // entry fills; index 0 fills the first result slot and index 8 the last.
                    ControlledSelfTestResult wifiResult =
                            (ControlledSelfTestResult) resultList.get(0);
                    ControlledSelfTestResult bluetoothResult =
                            (ControlledSelfTestResult) resultList.get(1);
                    ControlledSelfTestResult cellularResult =
                            (ControlledSelfTestResult) resultList.get(2);
                    ControlledSelfTestResult gpsResult =
                            (ControlledSelfTestResult) resultList.get(3);
                    ControlledSelfTestResult nfcResult =
                            (ControlledSelfTestResult) resultList.get(4);
                    ControlledSelfTestResult accelerometerResult =
                            (ControlledSelfTestResult) resultList.get(5);
                    ControlledSelfTestResult gyroscopeResult =
                            (ControlledSelfTestResult) resultList.get(6);
                    ControlledSelfTestResult proximityResult =
                            (ControlledSelfTestResult) resultList.get(7);
                    ControlledSelfTestResult backgroundResult =
                            (ControlledSelfTestResult) resultList.get(8);
                    return new SelfTestResult(
                            config,
                            appVersion,
                            timestamp,
                            wifiResult,
                            bluetoothResult,
                            cellularResult,
                            gpsResult,
                            nfcResult,
                            accelerometerResult,
                            gyroscopeResult,
                            proximityResult,
                            backgroundResult
                    );
                }
            }
        } catch (
                IOException |
                IllegalArgumentException ignored
        ) {
        }
        // Reached after a wrong magic number or version, trailing data, or a caught exception.
        return null;
    }

    /**
     * Emits the layout read expects, but writes no entry count, so a record reads back only when
     * getResults yields exactly nine items.
     */
    public static void write(FileOutputStream outputStream, SelfTestResult result) throws IOException {
        DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
        dataOutputStream.writeInt(1329812308);
        dataOutputStream.writeInt(1);
        SelfTestConfig config = result.config;
        String key = config.key;
        // The magic number and version are already in the stream when this length check runs; a
        // key longer than 8192 characters goes to Checks.illegalArgument instead of being written.
        if (key.length() <= 8192) {
            dataOutputStream.writeUTF(key);
            dataOutputStream.writeInt(config.firstValue);
            dataOutputStream.writeInt(config.secondValue);
            dataOutputStream.writeInt(config.thirdValue);
            dataOutputStream.writeInt(config.fourthValue);
            dataOutputStream.writeInt(config.fifthValue);
            AppVersion appVersion = result.appVersion;
            String versionName = appVersion.versionName;
            if (versionName.length() <= 8192) {
                dataOutputStream.writeUTF(versionName);
                dataOutputStream.writeLong(appVersion.versionCode);
                dataOutputStream.writeLong(result.timestamp);
                ArrayList resultList = result.getResults();
                Iterator iterator = resultList.iterator();
                while (iterator.hasNext()) {
                    ControlledSelfTestResult selfTestResult =
                            (ControlledSelfTestResult) iterator.next();
                    // Each result adds its status code and then its reason code, the order in
                    // which readEntry reads them back.
                    dataOutputStream.writeInt(selfTestResult.status.code);
                    dataOutputStream.writeInt(selfTestResult.reason.code);
                }
                // Flushing pushes buffered bytes out but leaves the file stream open for the
                // caller.
                dataOutputStream.flush();
                return;
            }
            Checks.illegalArgument("Self-test cache string is too long");
            return;
        }
        Checks.illegalArgument("Self-test cache string is too long");
    }

    /**
     * Looks up the status in SelfTestStatus.allStatuses and the reason in
     * SelfTestReason.allReasons by numeric code, taking the first match in each. An unknown status
     * skips the reason lookup. An unknown code, or a constructor that throws, leaves the result
     * null and ends at Checks.illegalArgument.
     */
    public static ControlledSelfTestResult readEntry(DataInputStream inputStream) throws IOException {
        // Both codes are read before any lookup, so the stream always advances eight bytes per
        // entry, even when an entry turns out invalid.
        int statusCode = inputStream.readInt();
        int reasonCode = inputStream.readInt();
        SelfTestStatus nullableStatus;
        Iterator statusIterator = SelfTestStatus.allStatuses.iterator();
        while (true) {
            SelfTestStatus currentStatus;
            if (statusIterator.hasNext()) {
                currentStatus = (SelfTestStatus) statusIterator.next();
            } else {
                nullableStatus = null;
                break;
            }
            if (currentStatus.code == statusCode) {
                nullableStatus = currentStatus;
                break;
            }
        }
        ControlledSelfTestResult nullableResult;
        if (nullableStatus != null) {
            SelfTestReason nullableReason;
            Iterator reasonIterator = SelfTestReason.allReasons.iterator();
            do {
                if (reasonIterator.hasNext()) {
                    SelfTestReason currentReason = (SelfTestReason) reasonIterator.next();
                    if (currentReason.code == reasonCode) {
                        nullableReason = currentReason;
                        break;
                    }
                } else {
                    nullableReason = null;
                    break;
                }
            } while (true);
            if (nullableReason != null) {
                Object maybeResult;
                // A constructor failure is captured as Failure2 and then mapped to null, so it is
                // reported exactly like an unknown code.
                try {
                    maybeResult = new ControlledSelfTestResult(nullableStatus, nullableReason);
                } catch (Throwable throwable) {
                    maybeResult = new Failure2(throwable);
                }
                Object nullableResult2;
                if (maybeResult instanceof Failure2) {
                    nullableResult2 = null;
                } else {
                    nullableResult2 = maybeResult;
                }
                nullableResult = (ControlledSelfTestResult) nullableResult2;
            } else {
                nullableResult = null;
            }
        } else {
            nullableResult = null;
        }
        if (nullableResult != null) {
            return nullableResult;
        }
        Checks.illegalArgument("Invalid controlled self-test result");
        // Reached only if Checks.illegalArgument returns normally.
        return null;
    }
}
