/*
 * Handles the help dialog's buttons by action code. Code 0 opens the online help page in a browser
 * and then closes the dialog; codes 1 and above only dismiss it. For code 0 the stored language
 * preference, "0" to "13", is mapped to a language tag. That tag is added to the help URL as a
 * fragment. The dialog must be an AboutDialog for code 0, since it is cast to one there.
 */
package app.ads;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import telbedor.com.simmpleilluminancemeter.Globals;
import telbedor.com.simmpleilluminancemeter.R;

import compat.LocaleHelper;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final AlertDialog dialog;

    public DialogButtonClickListener(AlertDialog alertDialog, int i) {
        this.action = i;
        this.dialog = alertDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        String language;
        String country;
        AlertDialog alertDialog = this.dialog;
        // The action is fixed when the listener is built, so each button gets its own instance.
        switch (this.action) {
            case 0:
                // The cast needs an AboutDialog. Its activity field gives the context for
                // resources, startActivity and the toast.
                AboutDialog aboutDialog = (AboutDialog) alertDialog;
                Context context = aboutDialog.activity;
                // The preference key is looked up through the global app instance. The help URL
                // and toast texts below come from the dialog's activity.
                String storedValue = AppUtils.getStoredValue(Globals.instance.getResources().getString(R.string.string_pref_language));
                String languageCode = "";
                // Any stored value outside "0" to "13", including an empty one, leaves c at 65535.
                // In that case languageCode stays "" and no language is added below.
                char c = 65535;
                // Matching is by hash and then equals, so only exact strings count. Hashes 48 to
                // 57 are "0" to "9", and 1567 to 1570 are "10" to "13". A value such as "01" or "
                // 1" matches nothing.
                switch (storedValue.hashCode()) {
                    case 48:
                        if (storedValue.equals("0")) {
                            c = 0;
                            break;
                        }
                        break;
                    case 49:
                        if (storedValue.equals("1")) {
                            c = 1;
                            break;
                        }
                        break;
                    case 50:
                        if (storedValue.equals("2")) {
                            c = 2;
                            break;
                        }
                        break;
                    case 51:
                        if (storedValue.equals("3")) {
                            c = 3;
                            break;
                        }
                        break;
                    case 52:
                        if (storedValue.equals("4")) {
                            c = 4;
                            break;
                        }
                        break;
                    case 53:
                        if (storedValue.equals("5")) {
                            c = 5;
                            break;
                        }
                        break;
                    case 54:
                        if (storedValue.equals("6")) {
                            c = 6;
                            break;
                        }
                        break;
                    case 55:
                        if (storedValue.equals("7")) {
                            c = 7;
                            break;
                        }
                        break;
                    case 56:
                        if (storedValue.equals("8")) {
                            c = '\b';
                            break;
                        }
                        break;
                    case 57:
                        if (storedValue.equals("9")) {
                            c = '\t';
                            break;
                        }
                        break;
                    case 1567:
                        if (storedValue.equals("10")) {
                            c = '\n';
                            break;
                        }
                        break;
                    case 1568:
                        if (storedValue.equals("11")) {
                            c = 11;
                            break;
                        }
                        break;
                    case 1569:
                        if (storedValue.equals("12")) {
                            c = '\f';
                            break;
                        }
                        break;
                    case 1570:
                        if (storedValue.equals("13")) {
                            c = '\r';
                            break;
                        }
                        break;
                }
                // Codes 1 to 13 each give a fixed tag. Codes 10 and 11 give script tags, "zh-Hant"
                // and "zh-Hans", rather than region forms.
                switch (c) {
                    case 0:
                        // "0" follows the system locale
                        if (Build.VERSION.SDK_INT >= 24) {
                            language = LocaleHelper.primaryLocale(Resources.getSystem().getConfiguration().getLocales()).getLanguage();
                            // The country counts only for a two-letter "zh" language. For example,
                            // zh with country TW gives "zh_TW" if that string is in
                            // SUPPORTED_LANGUAGES, otherwise "zh_CN". A language such as "en" is
                            // kept as it is.
                            if (!language.isEmpty() && language.length() == 2 && language.substring(0, 2).equals("zh")) {
                                country = LocaleHelper.primaryLocale(Resources.getSystem().getConfiguration().getLocales()).getCountry();
                                if (AppUtils.SUPPORTED_LANGUAGES.indexOf(language + "_" + country) >= 0) {
                                    language = language + "_" + country;
                                } else {
                                    language = "zh_CN";
                                }
                            }
                        } else {
                            language = Resources.getSystem().getConfiguration().locale.getLanguage();
                            if (!language.isEmpty() && language.length() == 2 && language.substring(0, 2).equals("zh")) {
                                country = Resources.getSystem().getConfiguration().locale.getCountry();
                                if (AppUtils.SUPPORTED_LANGUAGES.indexOf(language + "_" + country) >= 0) {
                                    language = language + "_" + country;
                                } else {
                                    language = "zh_CN";
                                }
                            }
                        }
                        // A system language not found in SUPPORTED_LANGUAGES is replaced by that
                        // list's first entry. For example, "zh_CN" from above passes only if it is
                        // listed too.
                        if (AppUtils.SUPPORTED_LANGUAGES.indexOf(language) < 0) {
                            language = (String) AppUtils.SUPPORTED_LANGUAGES.get(0);
                        }
                        languageCode = language;
                        break;
                    case 1:
                        languageCode = "ja";
                        break;
                    case 2:
                        languageCode = "en";
                        break;
                    case 3:
                        languageCode = "fr";
                        break;
                    case 4:
                        languageCode = "de";
                        break;
                    case 5:
                        languageCode = "it";
                        break;
                    case 6:
                        languageCode = "es";
                        break;
                    case 7:
                        languageCode = "pt";
                        break;
                    case '\b':
                        languageCode = "pl";
                        break;
                    case '\t':
                        languageCode = "ko";
                        break;
                    case '\n':
                        languageCode = "zh-Hant";
                        break;
                    case 11:
                        languageCode = "zh-Hans";
                        break;
                    case '\f':
                        languageCode = "ru";
                        break;
                    case '\r':
                        languageCode = "hi";
                        break;
                }
                // Region codes are reduced to a script tag. zh-Hant, zh_HK, zh_MO and zh_TW give zh-Hant;
                // zh_SG, zh_CN and any other value starting with zh become zh-Hans. Other values
                // pass through unchanged.
                String helpTag = languageCode.equals("zh-Hant") || languageCode.equals("zh_HK") || languageCode.equals("zh_MO") || languageCode.equals("zh_TW") ? "zh-Hant" : (languageCode.equals("zh_SG") || languageCode.equals("zh_CN") || (!languageCode.isEmpty() && languageCode.length() >= 2 && languageCode.startsWith("zh"))) ? "zh-Hans" : languageCode;
                String helpUrl = context.getResources().getString(R.string.text_help_url);
                // An empty tag, as from an unmatched stored value, leaves the bare help URL. With
                // "4" stored the URL ends in "#de", and with "10" it ends in "#zh-Hant".
                if (!helpTag.isEmpty()) {
                    helpUrl = helpUrl + "#" + helpTag;
                }
                Uri helpUri = Uri.parse(helpUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, helpUri);
                // The view intent goes through a chooser. If no activity can handle it, a toast is
                // shown for Toast.LENGTH_LONG, and the app does not crash.
                try {
                    context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.text_chooser_help)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, context.getResources().getString(R.string.text_toast_no_browser), Toast.LENGTH_LONG).show();
                }
                // The dialog is dismissed whether the chooser opened or the toast was shown.
                aboutDialog.dismiss();
                return;
            case 1:
                alertDialog.dismiss();
                return;
            // Code 2, passed by AboutDialog for its cancel path, and any other code land here.
            default:
                alertDialog.dismiss();
                return;
        }
    }
}
