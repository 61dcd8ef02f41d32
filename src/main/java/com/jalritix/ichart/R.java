package com.jalritix.ichart;

public final class R {
    public static final class anim {
        public static final int listanimation=0x7f040000;
        public static final int listlayoutcontroller=0x7f040001;
    }
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int isGoneWithoutAd=0x7f010007;
        public static final int keywords=0x7f010003;
        public static final int primaryTextColor=0x7f010001;
        public static final int refreshInterval=0x7f010004;
        public static final int secondaryTextColor=0x7f010002;
        public static final int testing=0x7f010005;
        public static final int textColor=0x7f010006;
    }
    public static final class color {
        public static final int white=0x7f050000;
    }
    public static final class drawable {
        public static final int bottom_bar=0x7f020000;
        public static final int box_article=0x7f020001;
        public static final int box_article_pressed=0x7f020002;
        public static final int box_article_xml=0x7f020003;
        public static final int button_down=0x7f020004;
        public static final int button_down_pressed=0x7f020005;
        public static final int button_down_xml=0x7f020006;
        public static final int button_refresh=0x7f020007;
        public static final int button_refresh_pressed=0x7f020008;
        public static final int button_refresh_xml=0x7f020009;
        public static final int button_right=0x7f02000a;
        public static final int button_share=0x7f02000b;
        public static final int button_share_pressed=0x7f02000c;
        public static final int button_share_xml=0x7f02000d;
        public static final int button_up=0x7f02000e;
        public static final int button_up_pressed=0x7f02000f;
        public static final int button_up_xml=0x7f020010;
        public static final int header_1=0x7f020011;
        public static final int header_2=0x7f020012;
        public static final int icon=0x7f020013;
        public static final int img=0x7f020014;
        public static final int stub=0x7f020015;
    }
    public static final class id {
        public static final int about_back=0x7f080000;
        public static final int about_more=0x7f080001;
        public static final int adview=0x7f080002;
        public static final int adview_main=0x7f08000c;
        public static final int arrow=0x7f080008;
        public static final int btn_Later=0x7f080014;
        public static final int btn_Rate=0x7f080015;
        public static final int image=0x7f080005;
        public static final int imageView1=0x7f080011;
        public static final int itemlist=0x7f08000d;
        public static final int main_bottombar=0x7f080010;
        public static final int main_bottomblock=0x7f08000f;
        public static final int main_refreshbutton=0x7f08000a;
        public static final int main_sharebutton=0x7f08000b;
        public static final int main_topbar=0x7f080009;
        public static final int nothread=0x7f08000e;
        public static final int publishdate=0x7f080007;
        public static final int summary=0x7f080006;
        public static final int text_dialog_rate=0x7f080013;
        public static final int thumbnail=0x7f080003;
        public static final int title=0x7f080004;
        public static final int title_dialog_rate=0x7f080012;
    }
    public static final class layout {
        public static final int aboutdialog=0x7f030000;
        public static final int headerview=0x7f030001;
        public static final int item=0x7f030002;
        public static final int main=0x7f030003;
        public static final int ratedialog=0x7f030004;
    }
    public static final class string {
        public static final int about_title=0x7f060004;
        public static final int app_name=0x7f060000;
        public static final int btn_later=0x7f06000d;
        public static final int btn_rate=0x7f06000c;
        public static final int content_image=0x7f06000e;
        public static final int description_webview=0x7f060005;
        public static final int menu_applink=0x7f060002;
        public static final int menu_cat2=0x7f060003;
        public static final int menu_share_title=0x7f060001;
        public static final int nothread=0x7f060007;
        public static final int publishdate=0x7f060006;
        public static final int summary=0x7f060009;
        public static final int text_dialog_rate=0x7f06000b;
        public static final int title=0x7f060008;
        public static final int title_dialog_rate=0x7f06000a;
    }
    public static final class style {
         public static final int Dialog_NoTitle=0x7f070000;
    }
    public static final class styleable {
         public static final int com_admob_android_ads_AdView_backgroundColor=0;
         public static final int com_admob_android_ads_AdView_keywords=3;
         public static final int com_admob_android_ads_AdView_primaryTextColor=1;
         public static final int com_admob_android_ads_AdView_refreshInterval=4;
         public static final int com_admob_android_ads_AdView_secondaryTextColor=2;
         public static final int[] com_admob_android_ads_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 
            0x7f010004
        };
         public static final int org_zestadz_ads_ZestadzAd_isGoneWithoutAd=2;
         public static final int org_zestadz_ads_ZestadzAd_testing=0;
         public static final int org_zestadz_ads_ZestadzAd_textColor=1;
         public static final int[] org_zestadz_ads_ZestadzAd = {
            0x7f010005, 0x7f010006, 0x7f010007
        };
    }
}
