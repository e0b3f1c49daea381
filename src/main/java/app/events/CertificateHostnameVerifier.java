/*
 * Verifies HTTPS hostnames in three ordered steps: the session must be valid, every X509 peer
 * certificate must be within its validity dates, and the platform's default verifier must accept
 * the hostname. The first step that fails publishes one CertificateError on events and returns
 * false, so later checks never run for that session. The constructor subscribes an ActionConsumer
 * of kind 0 to a published, reference-counted view of events, so every error is logged under this
 * verifier's tag. Other components can also subscribe to client and see the same errors.
 */
package app.events;

import strings.StringUtils;

import com.telvafen.sipphone.Logger;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.core2.ValueUtils;

import io.reactivex.rxjava3.internal.operators.observable.ObservablePublish;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;

import java.security.cert.Certificate;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import java.security.cert.CertificateRevokedException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.subjects.PublishSubject;

import app.session.CertificateError;
import app.session.CertificateErrorType;

import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * Reports certificate and hostname problems as {@link CertificateError} events; a session with such a problem is rejected.
 */
public final class CertificateHostnameVerifier implements HostnameVerifier {

  public final ObservableRefCount client;
  public final PublishSubject events;
  public final String tag;

  public CertificateHostnameVerifier(String parentTag) {
    Intrinsics.checkNotNullParameter(parentTag, "parentTag");
    // Example: a parent tag "Sip" gives the tag "Sip.HostnameVerifier".
    this.tag = parentTag.concat(".HostnameVerifier");
    this.events = PublishSubject.create();
    ObservablePublish source = new ObservablePublish(this.events);
    // The constructor's own subscription keeps the ref-counted source connected, so errors
    // published before other subscribers arrive are still logged.
    this.client = new ObservableRefCount(source);
    this.client.subscribe(new ActionConsumer(0, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
  }

  @Override
  public final boolean verify(String str, SSLSession sSLSession) {

    Intrinsics.checkNotNullParameter(str, "hostname");
    Intrinsics.checkNotNullParameter(sSLSession, "session");

    // An invalid session is rejected before any certificate is read, with an empty detail message.
    if (!sSLSession.isValid()) {
      this.events.onNext(new CertificateError(str, CertificateErrorType.InvalidTlsSession, ""));
      return false;
    }
    try {
      Certificate[] peerCertificates = sSLSession.getPeerCertificates();
      Intrinsics.checkNotNullExpressionValue(peerCertificates, "getPeerCertificates(...)");

      // Only X509 certificates are checked, and only for their validity dates.
      for (Certificate certificate : peerCertificates) {
        if (certificate instanceof X509Certificate) {
          ((X509Certificate) certificate).checkValidity();
        }
      }
    } catch (Throwable th) {
      CertificateErrorType certificateErrorType;
      if (th instanceof CertificateNotYetValidException) {
        certificateErrorType = CertificateErrorType.CertNotYetValid;
      } else if (th instanceof CertificateExpiredException) {
        certificateErrorType = CertificateErrorType.CertExpired;
      } else if (th instanceof CertificateParsingException) {
        certificateErrorType = CertificateErrorType.CertParsingError;
      } else if (th instanceof CertificateRevokedException) {
        certificateErrorType = CertificateErrorType.CertRevoked;
      } else {
        certificateErrorType = CertificateErrorType.CertOther;
      }
      String message = th.getMessage();
      // A null exception message becomes an empty string, so CertificateError never receives a
      // null detail.
      if (message == null) {
        message = "";
      }
      this.events.onNext(new CertificateError(str, certificateErrorType, message));
      return false;
    }

    // The hostname match is delegated to the platform default and runs only after every
    // certificate has passed its date check.
    if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(str, sSLSession)) {
      this.events.onNext(new CertificateError(str, CertificateErrorType.WrongHostname, ""));
      return false;
    }

    Logger logger = AppLog.logger;
    LogLevel logLevel = LogLevel.Verbose;
    if (AppLog.level.compareTo(logLevel) <= 0) {
      Logger logger12 = AppLog.logger;
      String tag2 = this.tag;
      if (logger12 != null) {
        if (logger12.level.compareTo(logLevel) <= 0) {
          String str2 = ValueUtils.concatThreeStrings("validated [", str, "]");
          logger12.compositeSink.log(logLevel, tag2, str2);
        }
      } else {
        // When no shared logger is installed, the same text is written through StringUtils
        // instead.
        StringUtils.logVerbose("validated [", str, "]", 2, tag2);
      }
    }
    return true;
  }
}
