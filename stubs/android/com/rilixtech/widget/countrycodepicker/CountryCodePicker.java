// Stand-in for the CountryCodePicker library (not served): a view showing the selected country's
// calling code ("+225 CI"). A tap opens a list of the countries by name to choose from. It starts
// on the country of the device's locale (the United States when that has none), and a listener
// hears of every change of country.
package com.rilixtech.widget.countrycodepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Shown as plain text such as "+225 CI" with no flag image, whereas the library's picker draws the
 * selected country's flag beside its code.
 */
public class CountryCodePicker extends TextView {

    /**
     * ISO code and calling code of each country. Where countries share a calling code, the one
     * listed first is chosen for it by setCountryForPhoneCode.
     */
    private static final String CALLING_CODES = "US1 RU7 GB44 AU61 IT39 NO47 MA212 RE262 SH290 FI358 GP590 "
            + "CW599 NZ64 NF672 AF93 AL355 DZ213 AS1 AD376 AO244 AI1 AG1 AR54 AM374 AW297 AT43 AZ994 BS1 BH973 "
            + "BD880 BB1 BY375 BE32 BZ501 BJ229 BM1 BT975 BO591 BA387 BW267 BR55 IO246 VG1 BN673 BG359 BF226 "
            + "BI257 KH855 CM237 CA1 CV238 KY1 CF236 TD235 CL56 CN86 CX61 CC61 CO57 KM269 CK682 CR506 HR385 "
            + "CU53 CY357 CZ420 CD243 DK45 DJ253 DM1 DO1 TL670 EC593 EG20 SV503 GQ240 ER291 EE372 SZ268 ET251 "
            + "FK500 FO298 FJ679 FR33 GF594 PF689 GA241 GM220 GE995 DE49 GH233 GI350 GR30 GL299 GD1 GU1 GT502 "
            + "GG44 GN224 GW245 GY592 HT509 HN504 HK852 HU36 IS354 IN91 ID62 IR98 IQ964 IE353 IM44 IL972 CI225 "
            + "JM1 JP81 JE44 JO962 KZ7 KE254 KI686 XK383 KW965 KG996 LA856 LV371 LB961 LS266 LR231 LY218 LI423 "
            + "LT370 LU352 MO853 MK389 MG261 MW265 MY60 MV960 ML223 MT356 MH692 MQ596 MR222 MU230 YT262 MX52 "
            + "FM691 MD373 MC377 MN976 ME382 MS1 MZ258 MM95 NA264 NR674 NP977 NL31 NC687 NI505 NE227 NG234 "
            + "NU683 KP850 MP1 OM968 PK92 PW680 PS970 PA507 PG675 PY595 PE51 PH63 PN64 PL48 PT351 PR1 QA974 "
            + "CG242 RO40 RW250 BL590 KN1 LC1 MF590 PM508 VC1 WS685 SM378 ST239 SA966 SN221 RS381 SC248 SL232 "
            + "SG65 SX1 SK421 SI386 SB677 SO252 ZA27 KR82 SS211 ES34 LK94 SD249 SR597 SJ47 SE46 CH41 SY963 "
            + "TW886 TJ992 TZ255 TH66 TG228 TK690 TO676 TT1 TN216 TR90 TM993 TC1 TV688 VI1 UG256 UA380 AE971 "
            + "UY598 UZ998 VU678 VA379 VE58 VN84 WF681 EH212 YE967 ZM260 ZW263 BQ599 AX358";

    private static List<Country> countries;

    private Country selected;
    private OnCountryChangeListener listener;

    public CountryCodePicker(Context context) {
        super(context);
        init();
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER_VERTICAL);
        Country start = countries().get(0);
        for (Country country : countries()) {
            if (country.nameCode.equals(Locale.getDefault().getCountry())) {
                start = country;
                break;
            }
        }
        select(start);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseCountry();
            }
        });
    }

    private static synchronized List<Country> countries() {
        if (countries == null) {
            List<Country> list = new ArrayList<>();
            for (String entry : CALLING_CODES.split(" ")) {
                String nameCode = entry.substring(0, 2);
                list.add(new Country(nameCode, entry.substring(2),
                        new Locale("", nameCode).getDisplayCountry(Locale.getDefault())));
            }
            countries = Collections.unmodifiableList(list);
        }
        return countries;
    }

    private void chooseCountry() {
        final List<Country> byName = new ArrayList<>(countries());
        final Collator collator = Collator.getInstance();
        Collections.sort(byName, new Comparator<Country>() {
            @Override
            public int compare(Country a, Country b) {
                return collator.compare(a.name, b.name);
            }
        });
        String[] labels = new String[byName.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = byName.get(i).name + " (+" + byName.get(i).phoneCode + ")";
        }
        // A plain list dialog with no search field, unlike the library's country dialog, which
        // lets the user type to filter the countries.
        new AlertDialog.Builder(getContext())
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        select(byName.get(which));
                    }
                })
                .show();
    }

    private void select(Country country) {
        boolean changed = selected != country;
        selected = country;
        setText("+" + country.phoneCode + " " + country.nameCode);
        if (changed && listener != null) {
            listener.onCountrySelected(country);
        }
    }

    /** The calling code without the plus, e.g. "225". */
    public String getSelectedCountryCode() {
        return selected.phoneCode;
    }

    public String getSelectedCountryCodeWithPlus() {
        return "+" + selected.phoneCode;
    }

    /** The ISO code of the country, e.g. "CI". */
    public String getSelectedCountryNameCode() {
        return selected.nameCode;
    }

    /** Selects the (first listed) country with this calling code; an unknown code changes nothing. */
    public void setCountryForPhoneCode(int phoneCode) {
        String code = String.valueOf(phoneCode);
        if (selected.phoneCode.equals(code)) {
            return;
        }
        for (Country country : countries()) {
            if (country.phoneCode.equals(code)) {
                select(country);
                return;
            }
        }
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCountryChangeListener {
        void onCountrySelected(Country selectedCountry);
    }
}
