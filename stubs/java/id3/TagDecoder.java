// Stand-in for a media library's ID3 tag decoder: hands on to media3's Id3Decoder.
package id3;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

import io.appmetrica.analytics.impl.Nn;

public class TagDecoder {
    private final Id3Decoder decoder;

    public TagDecoder(Nn predicate) {
        decoder = predicate == null ? new Id3Decoder() : new Id3Decoder(predicate::evaluate);
    }

    public Metadata decode(int size, byte[] data) {
        return decoder.decode(data, size);
    }
}
