/*
 * Immutable record of one chunk, adding its index, a label and a timestamp to the code and message
 * kept by ModuleRecord.
 */
package app.splitinstall;

public final class ChunkMetadata extends ModuleRecord {
    public final int chunkIndex;
    public final String label;
    public final long timestamp;

    /**
     * The parameters take timestamp before label, the reverse of the field order.
     */
    public ChunkMetadata(int code, String message, int chunkIndex, long timestamp, String label) {
        super(code, message);
        this.chunkIndex = chunkIndex;
        this.timestamp = timestamp;
        this.label = label;
    }
}
