package app.session;

/**
 * Why a server's TLS session or certificate chain was rejected (carried by CertificateError).
 */
public enum CertificateErrorType {
    InvalidTlsSession,
    CertNotYetValid,
    CertExpired,
    CertParsingError,
    CertRevoked,
    CertOther,
    WrongHostname,
    CertChainInvalid,
    CertChainVerificationFailed
}
