/*
 * Static forwarders that each make one platform call on the object passed first. They set fields
 * on content-info and playback-metrics builders, mark a job as expedited, read a rounded corner
 * from window insets, or ask the package manager for checksums. None of them keeps state, so they
 * can be called in any order. The builder setters return nothing, so callers keep their own
 * builder reference and call build on it themselves.
 */
package app.compat;

import android.app.job.JobInfo;
import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import com.google.android.gms.internal.ads.zzats;
import com.google.android.gms.internal.ads.zzaxq;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class ApiCompat {

    public static void setLinkUri(final ContentInfo.Builder builder, final Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    /**
     * Returns what the insets report for the top-right position; the platform gives null when no
     * rounded corner is known there.
     */
    public static RoundedCorner getTopRightCorner(final WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    public static void setAudioUnderrunCount(final PlaybackMetrics.Builder builder, final int audioUnderrunCount) {
        builder.setAudioUnderrunCount(audioUnderrunCount);
    }

    public static void setExtras(final ContentInfo.Builder builder, final Bundle extras) {
        builder.setExtras(extras);
    }

    public static void setFlags(final ContentInfo.Builder builder, final int flags) {
        builder.setFlags(flags);
    }

    public static void setMediaDurationMillis(final PlaybackMetrics.Builder builder, final long mediaDurationMillis) {
        builder.setMediaDurationMillis(mediaDurationMillis);
    }

    public static void setPlaybackType(final PlaybackMetrics.Builder builder, final int playbackType) {
        builder.setPlaybackType(playbackType);
    }

    public static void setStreamType(final PlaybackMetrics.Builder builder, final int streamType) {
        builder.setStreamType(streamType);
    }

    public static void setVideoFramesDropped(final PlaybackMetrics.Builder builder, final int videoFramesDropped) {
        builder.setVideoFramesDropped(videoFramesDropped);
    }

    public static void markExpedited(final JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    /**
     * Same lookup as getTopRightCorner but for the top-left position, so it can also yield null.
     */
    public static RoundedCorner getTopLeftCorner(final WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    /**
     * Asks the package manager to compute checksums for the named package and deliver them to the
     * callback. An unknown package name surfaces as NameNotFoundException; certificate trouble
     * with the installer list surfaces as CertificateEncodingException.
     */
    public static void requestPackageChecksums(
            final PackageManager manager,
            final String packageName,
            final ArrayList trustedInstallers,
            final zzats callback
    ) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Only the base package is checked, not its splits, and the requested checksum mask is
        // fixed at 8 rather than taken from the caller.
        final boolean includeSplits = false;
        final int requiredChecksums = 8;
        manager.requestChecksums(packageName, includeSplits, requiredChecksums, trustedInstallers, callback);
    }

    /**
     * Identical request to the overload above; Java overload resolution picks one or the other
     * from the static type of the callback argument.
     */
    public static void requestPackageChecksums(
            final PackageManager manager,
            final String packageName,
            final ArrayList trustedInstallers,
            final zzaxq callback
    ) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        final boolean includeSplits = false;
        final int requiredChecksums = 8;
        manager.requestChecksums(packageName, includeSplits, requiredChecksums, trustedInstallers, callback);
    }
}
