package vn.payos.crypto;

/**
 * Contract for building payOS signatures from request objects or raw strings with a key. The
 * interface fixes no algorithm, so callers must use the same implementation on both sides when
 * comparing signatures.
 */
public interface CryptoProvider {

  /**
   * @param obj Object input
   * @param checksumKey Checksum key
   * @return Signature
   */
  String createSignatureFromObj(Object obj, String checksumKey);

  /**
   * @param obj Object create Payment Link Request
   * @param checkSumKey Checksum key
   * @return Signature
   */
  String createSignatureOfPaymentRequest(Object obj, String checkSumKey);

  /**
   * @param data String Input
   * @param key Key
   * @return Signature
   */
  String createSignature(String data, Object key);

  /**
   * @param data String Input
   * @param key Key
   * @param options Signature options
   * @return Signature
   */
  String createSignature(String data, Object key, SignatureOptions options);

  /**
   * Creates a Uuid Version 4.
   *
   * @return A string representation of v4 uuid
   */
  String createUuidv4();
}
