/*
 * Builds one of two TLS objects from the shared credentials, chosen by mode: mode 0 yields a
 * self-signed X.509 certificate and any other value a TLS 1.3 SSLContext. The certificate path
 * parses a fixed distinguished name into relative names and uses that name as both issuer and
 * subject. It signs the to-be-signed structure with the credentials' RSA private key and re-reads
 * the encoded result through the platform CertificateFactory. The context path puts the
 * credentials' key and trust managers into a Conscrypt-backed context. Any Throwable raised in
 * build is rethrown unchanged through sneakyThrow, so checked exceptions escape undeclared.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.net.ssl.SSLContext;
import javax.net.ssl.X509ExtendedKeyManager;
import javax.net.ssl.X509ExtendedTrustManager;

import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.OperatorException;
import org.bouncycastle.operator.RuntimeOperatorException;
import org.conscrypt.Conscrypt;

public final class CertificateFactoryTask implements ActionTask {
    public final byte mode;
    /**
     * build casts the keys and managers in these credentials to the concrete types it needs, so
     * other types fail with ClassCastException.
     */
    public final TlsCredentials credentials;

    public CertificateFactoryTask(TlsCredentials credentials, byte mode) {
        this.mode = mode;
        this.credentials = credentials;
    }

    @Override
    public final Object build() {
        try {
            switch (this.mode) {
                case 0: {
                    NameStyle defaultStyle = DirectoryName.DEFAULT_STYLE;
                    NameBuilder nameBuilder = new NameBuilder((byte) 14, false);
                    // Parsed relative names are appended here in order by both the single-value
                    // and the '+' paths, and the subject is built from this list.
                    nameBuilder.rdns = new Vector<>();
                    nameBuilder.style = defaultStyle;
                    // index holds the position of the last separator consumed, and starting at -1
                    // makes the first part begin at 0. With this 21-character name and no commas,
                    // the first pass scans to index 21 and takes the whole string as one part. The
                    // next pass sees index 21 and sets part to null, which starts the certificate
                    // build.
                    int index = -1;
                    while (true) {
                        String part;
                        if (index < 21) {
                            // Splits the directory string at commas outside quotes and escapes
                            int start = index + 1;
                            boolean escaped = false;
                            boolean quoted = false;
                            while (true) {
                                // At the end of the string the last part is taken, unless a
                                // backslash or an open quote is still pending, which makes the
                                // string malformed.
                                if (++index < 21) {
                                    char c = "CN=Examples Local ADB".charAt(index);
                                    // The character after a backslash is skipped as a literal,
                                    // even a comma or a quote.
                                    if (escaped) {
                                        escaped = false;
                                        continue;
                                    }
                                    if (c == '"') {
                                        quoted = !quoted;
                                        continue;
                                    }
                                    if (quoted) {
                                        continue;
                                    }
                                    if (c == '\\') {
                                        escaped = true;
                                        continue;
                                    }
                                    // Only a comma outside quotes and not escaped ends the part.
                                    // index then sits on the comma, so the next part starts just
                                    // after it.
                                    if (c != ',') {
                                        continue;
                                    }
                                } else if (escaped || quoted) {
                                    WindowHelper.failArgument("badly formatted directory string");
                                    return null;
                                }
                                part = "CN=Examples Local ADB".substring(start, index);
                                break;
                            }
                        } else {
                            part = null;
                        }
                        // A null part means the whole string was consumed. This branch always ends
                        // the loop with a return, and it is the only way out apart from the
                        // failure returns.
                        if (part == null) {
                            Vector rdnVector = (Vector) nameBuilder.rdns;
                            int size = rdnVector.size();
                            RelativeName[] names = new RelativeName[size];
                            for (int i = 0; i != size; i++) {
                                names[i] = (RelativeName) rdnVector.elementAt(i);
                            }
                            NameStyle style = (NameStyle) nameBuilder.style;
                            // The names are wrapped with the builder's style, the array is cloned,
                            // and the clone is wrapped again with the default style, so subject
                            // owns its own array.
                            RelativeName[] rdns = (RelativeName[]) new DirectoryName(style, names).rdns.clone();
                            DirectoryName subject = new DirectoryName(defaultStyle, rdns);
                            subject.style = defaultStyle;
                            // Validity runs from the Unix epoch to a fixed end instant in
                            // milliseconds. The same subject is set as issuer, which makes the
                            // certificate self-signed.
                            Date notBefore = new Date(0L);
                            Date notAfter = new Date(2461449600000L);
                            // The public key is read from its encoded form into the sequence
                            // stored as subject public key info.
                            PairSequence publicSequence = PairSequence.getInstance(((RSAPublicKey) this.credentials.publicKey).getEncoded());
                            Time startTime = new Time(notBefore);
                            Time endTime = new Time(notAfter);
                            CertificateBuilder builder = new CertificateBuilder();
                            builder.version = new ByteStringValue();
                            builder.issuer = subject;
                            builder.notBefore = startTime;
                            builder.notAfter = endTime;
                            builder.subject = subject;
                            builder.subjectPublicKeyInfo = publicSequence;
                            ExtensionsBuilder extBuilder = new ExtensionsBuilder();
                            SignatureCreator creator = new SignatureCreator();
                            RSAPrivateKey privateKey = (RSAPrivateKey) this.credentials.privateKey;
                            Asn1Sequence algId;
                            SignerStream stream;
                            Signature signature;
                            try {
                                // When the upper-cased name is in that set, the identifier is
                                // looked up from the private key's own algorithm name; otherwise
                                // it is looked up from SHA256withRSA.
                                boolean contains = PostQuantumAlgorithms.SUPPORTED_ALGORITHMS.contains(Utf8Codec.toUpperAscii("SHA256withRSA"));
                                if (contains) {
                                    algId = AlgorithmFinder.find(privateKey.getAlgorithm());
                                } else {
                                    algId = AlgorithmFinder.find("SHA256withRSA");
                                }
                                signature = creator.create(algId);
                                // The Signature is keyed for signing here and attached to the
                                // stream that the TBS certificate is later encoded into.
                                signature.initSign(privateKey);
                                stream = new SignerStream();
                                stream.signature = signature;
                            } catch (GeneralSecurityException e) {
                                // Key or algorithm failures surface as OperatorCreationException
                                // with the original message appended.
                                String message = "cannot create signer: " + e.getMessage();
                                OperatorException error = new OperatorCreationException(message);
                                error.X = e;
                                throw error;
                            }
                            // The same identifier is declared in the TBS certificate and drives
                            // the signer, so the declared and actual algorithms agree.
                            builder.signatureAlgorithm = algId;
                            // This block runs only when extensions are queued on extBuilder. It
                            // rewrites a delta certificate descriptor extension if one is present,
                            // then attaches the extensions.
                            if (!extBuilder.order.isEmpty()) {
                                PublicExtension certReqInfo = (PublicExtension) extBuilder.extensions.get(PublicExtension.emptyOid);
                                if (certReqInfo != null) {
                                    PairValue bytes;
                                    try {
                                        // keeps the IOException handler valid when parse declares none
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        bytes = PairValue.parse(certReqInfo.value.octets);
                                    } catch (IOException e) {
                                        WindowHelper.failWithCause(e, "can't convert extension: ");
                                        return null;
                                    }
                                    DeltaDescriptor basesig;
                                    if (bytes != null) {
                                        PublicKeySpec dCSequence = PublicKeySpec.getInstance(bytes);
                                        basesig = new DeltaDescriptor(dCSequence);
                                    } else {
                                        basesig = null;
                                    }

                                    // The new TBS certificate and extensions are built first so
                                    // that each descriptor field can be compared against them.
                                    TbsCertificate cert = builder.build();
                                    Extensions newContent = extBuilder.build();

                                    ByteStringValue version = basesig.version;

                                    // A descriptor field equal to the new certificate's field is
                                    // cleared to null, so the rewritten descriptor keeps only the
                                    // differences. For example, if the descriptor's issuer equals
                                    // the new issuer, iss becomes null.
                                    Asn1Sequence certa = basesig.signatureAlgorithm;
                                    if (certa != null && certa.equals(cert.signatureAlgorithm)) {
                                        certa = null;
                                    }

                                    DirectoryName iss = basesig.issuer;
                                    if (iss != null && iss.equals(cert.issuer)) {
                                        iss = null;
                                    }

                                    Validity validity = basesig.validity;
                                    if (validity != null && validity.equals(cert.validity)) {
                                        validity = null;
                                    }

                                    DirectoryName subj = basesig.subject;
                                    if (subj != null && subj.equals(cert.subject)) {
                                        subj = null;
                                    }

                                    PairSequence pub = basesig.publicKey;
                                    Extensions existingExt = basesig.extensions;
                                    // Walks the new certificate's extension OIDs, skipping the
                                    // descriptor's own. An OID is kept, with the descriptor's
                                    // value, only when the descriptor has it and its value differs
                                    // from the new one. A repeated OID fails, and if nothing
                                    // differs the descriptor carries no extensions.
                                    if (existingExt != null) {
                                        ExtensionsBuilder extBuilder2 = new ExtensionsBuilder();
                                        Enumeration enOids = newContent.oids.elements();
                                        Vector order;
                                        while (true) {
                                            boolean hasMore = enOids.hasMoreElements();
                                            order = extBuilder2.order;
                                            if (!hasMore) {
                                                break;
                                            }
                                            Asn1ObjectIdentifier intOid = (Asn1ObjectIdentifier) enOids.nextElement();
                                            if (!PublicExtension.emptyOid.matches(intOid)) {
                                                PublicExtension deltaExist = (PublicExtension) existingExt.map.get(intOid);
                                                if (deltaExist != null && !deltaExist.equals((PublicExtension) newContent.map.get(intOid))) {
                                                    Asn1ObjectIdentifier intOidx = deltaExist.oid;
                                                    Hashtable oids = extBuilder2.extensions;
                                                    if (oids.containsKey(intOidx)) {
                                                        WindowHelper.failDuplicate(intOidx, " already added", "extension ");
                                                        return null;
                                                    }
                                                    order.addElement(intOidx);
                                                    oids.put(intOidx, deltaExist);
                                                }
                                            }
                                        }
                                        if (order.isEmpty()) {
                                            existingExt = null;
                                        } else {
                                            existingExt = extBuilder2.build();
                                        }
                                    }
                                    FixedCodec sig = basesig.signature;
                                    // Version, public key and signature are carried over
                                    // unchanged. The rewritten descriptor is re-added under the
                                    // same OID with the original criticality.
                                    DeltaDescriptor replaced = new DeltaDescriptor(version, certa, iss, validity, subj, pub, existingExt, sig);
                                    try {
                                        extBuilder.addExtension(PublicExtension.emptyOid, certReqInfo.critical, replaced);
                                    } catch (IOException certa2) {
                                        Failures.failWithMessage(certa2.getMessage(), "unable to replace deltaCertificateDescriptor: ");
                                        return null;
                                    }
                                }
                                // A critical extension under secondaryOid marks the certificate as
                                // a delta certificate.
                                Extensions builtExt = builder.extensions = extBuilder.build();
                                PublicExtension secondary = (PublicExtension) builtExt.map.get(PublicExtension.secondaryOid);
                                if (secondary != null && secondary.critical) {
                                    builder.isDeltaCertificate = true;
                                }
                            }
                            SignatureHolder sigHolder;
                            try {
                                // The TBS certificate is encoded into the stream that holds the
                                // signer, and the stream is closed, before sign() is called.
                                TbsCertificate cert = builder.build();
                                cert.toPrimitive().encodeTo(stream);
                                stream.close();
                                byte[] signatureBytes;
                                try {
                                    signatureBytes = signature.sign();
                                } catch (SignatureException e) {
                                    // A signing failure becomes RuntimeOperatorException, and an
                                    // IOException from encoding becomes IllegalArgumentException.
                                    String message = "exception obtaining signature: " + e.getMessage();
                                    throw new RuntimeOperatorException(message, e);
                                }
                                // The signed structure pairs the TBS certificate with the
                                // algorithm identifier and the signature bytes.
                                sigHolder = SignedCertificates.create(cert, algId, signatureBytes);
                                Extensions holderExtensions = sigHolder.tbsCertificate.extensions;
                            } catch (IOException e) {
                                throw new IllegalArgumentException("cannot produce certificate signature", e);
                            }
                            // Passing the encoded bytes back through the platform X.509 factory
                            // yields a standard X509Certificate.
                            CertificateFactory factory = CertificateFactory.getInstance("X.509");
                            byte[] encoded = sigHolder.getEncoded();
                            Certificate certificate = factory.generateCertificate(new ByteArrayInputStream(encoded));
                            return (X509Certificate) certificate;
                        }
                        // A part without '+' is a single type=value pair and is added directly to
                        // the builder.
                        if (part.indexOf('+') < 0) {
                            NameUtils.addAttribute(defaultStyle, nameBuilder, part);
                            continue;
                        }
                        // A '+' marks a multi-valued relative name. A null first token fails as
                        // malformed. If the tokenizer index has already reached the end of the
                        // part after the first token, that token is added as a single attribute
                        // below.
                        NameTokenizer tokenizer = new NameTokenizer(part, '+');
                        String token = tokenizer.nextToken();
                        if (token == null) {
                            WindowHelper.failArgument("badly formatted directory string");
                            return null;
                        }
                        if (tokenizer.index < part.length()) {
                            Vector oidVector = new Vector<>();
                            Vector valueVector = new Vector<>();
                            do {
                                // Each token is split at '=' into a type and a value. The type is
                                // trimmed and looked up as an OID in the default style, and the
                                // value is unescaped before conversion.
                                NameTokenizer pairTokenizer = new NameTokenizer(token, '=');
                                String type = NameUtils.readPart(pairTokenizer, true);
                                String rawValue = NameUtils.readPart(pairTokenizer, false);
                                Asn1ObjectIdentifier oid = defaultStyle.lookupOid(type.trim());
                                String value = NameUtils.unescape(rawValue);
                                oidVector.addElement(oid);
                                valueVector.addElement(value);
                                token = tokenizer.nextToken();
                            } while (token != null);
                            // The two lists always grow together, so the copied arrays line up by
                            // position and are zipped into typed pairs. All pairs share one
                            // RelativeName, so CN=a+O=b gives one name with two values.
                            int oidCount = oidVector.size();
                            Asn1ObjectIdentifier[] oidArray = new Asn1ObjectIdentifier[oidCount];
                            for (int i = 0; i != oidCount; i++) {
                                oidArray[i] = (Asn1ObjectIdentifier) oidVector.elementAt(i);
                            }
                            int valueCount = valueVector.size();
                            String[] valueArray = new String[valueCount];
                            for (int i = 0; i != valueCount; i++) {
                                valueArray[i] = (String) valueVector.elementAt(i);
                            }
                            EncodableValue[] encodedValues = new EncodableValue[valueCount];
                            for (int i = 0; i != valueCount; i++) {
                                encodedValues[i] = NameValues.convert(oidArray[i], valueArray[i]);
                            }
                            TypedValue[] pairs = new TypedValue[oidCount];
                            for (int i = 0; i != oidCount; i++) {
                                pairs[i] = new TypedValue(oidArray[i], encodedValues[i]);
                            }
                            Vector rdnList = (Vector) nameBuilder.rdns;
                            RelativeName rdn = new RelativeName();
                            ValueSet set = new ValueSet(pairs, (byte) 0);
                            set.state = -1;
                            rdn.values = set;
                            rdnList.addElement(rdn);
                            continue;
                        }
                        NameUtils.addAttribute(defaultStyle, nameBuilder, token);
                    }
                }
                default: {
                    // The context asks a fresh Conscrypt provider for TLSv1.3 and is initialized
                    // with one key manager, one trust manager and a new SecureRandom.
                    SSLContext ctx = SSLContext.getInstance("TLSv1.3", Conscrypt.newProvider());
                    ctx.init(new X509ExtendedKeyManager[]{(LocalKeyManager) this.credentials.keyManager},
                            new X509ExtendedTrustManager[]{(LocalTrustManager) this.credentials.trustManager}, new SecureRandom());
                    return ctx;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Erasure makes the cast to T unchecked at runtime, so any Throwable, checked or not, is
     * thrown as is. The RuntimeException return type only lets callers write throw before the
     * call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
