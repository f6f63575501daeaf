package net.renmevia.hongbaoshu;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int mo_video_player_back=0x7f020000;
        public static final int mo_video_player_light_big=0x7f020001;
        public static final int mo_video_player_light_small=0x7f020002;
        public static final int mo_video_player_next=0x7f020003;
        public static final int mo_video_player_pause=0x7f020004;
        public static final int mo_video_player_play=0x7f020005;
        public static final int mo_video_player_set=0x7f020006;
        public static final int mo_video_player_shape=0x7f020007;
        public static final int mo_video_player_slider=0x7f020008;
        public static final int mo_video_player_touch_backward=0x7f020009;
        public static final int mo_video_player_touch_forward=0x7f02000a;
        public static final int mo_video_player_touch_light=0x7f02000b;
        public static final int mo_video_player_touch_volumn=0x7f02000c;
        public static final int mo_video_player_volumn_big=0x7f02000d;
        public static final int mo_video_player_volumn_small=0x7f02000e;
        public static final int mo_videoplayer_cancel_fullscreen=0x7f02000f;
        public static final int mo_videoplayer_fullscreen=0x7f020010;
        public static final int uz_copyright=0x7f020011;
        public static final int uz_icon=0x7f020012;
        public static final int uz_pull_down_refresh_arrow=0x7f020013;
        public static final int uz_splash_bg=0x7f020014;
    }
    public static final class id {
        public static final int center_process=0x7f07001a;
        public static final int customBtnLayout=0x7f070021;
        public static final int left_process=0x7f07001b;
        public static final int light_layout=0x7f070014;
        public static final int light_seekBar=0x7f070016;
        public static final int max_light=0x7f070017;
        public static final int max_volume=0x7f070013;
        public static final int min_light=0x7f070015;
        public static final int min_volume=0x7f070011;
        public static final int mo_video_player_seekBar=0x7f07000d;
        public static final int process_icon=0x7f070019;
        public static final int right_process=0x7f07001c;
        public static final int touch_light_seekBar=0x7f07001e;
        public static final int touch_volumn_seekBar=0x7f070020;
        public static final int video_player_back=0x7f070005;
        public static final int video_player_currentTime=0x7f07000b;
        public static final int video_player_foot=0x7f070008;
        public static final int video_player_fullscreen=0x7f07000e;
        public static final int video_player_head=0x7f070004;
        public static final int video_player_img=0x7f070002;
        public static final int video_player_light_layout=0x7f07001d;
        public static final int video_player_more=0x7f07000f;
        public static final int video_player_next=0x7f07000a;
        public static final int video_player_playOrPause=0x7f070009;
        public static final int video_player_process_layout=0x7f070018;
        public static final int video_player_progress=0x7f070003;
        public static final int video_player_set=0x7f070007;
        public static final int video_player_time=0x7f07000c;
        public static final int video_player_title=0x7f070006;
        public static final int video_player_videoView=0x7f070001;
        public static final int video_player_volumn_layout=0x7f07001f;
        public static final int volume_layout=0x7f070010;
        public static final int volume_seekBar=0x7f070012;
        public static final int vrModuleContainer=0x7f070022;
        public static final int vr_gl_view=0x7f070000;
    }
    public static final class layout {
        public static final int activity_md_using_surface_view=0x7f030000;
        public static final int mo_video_player_layout=0x7f030001;
        public static final int mo_video_player_layout_v1=0x7f030002;
        public static final int vr_module_video_containt=0x7f030003;
    }
    public static final class raw {
        public static final int per_pixel_fragment_shader=0x7f040000;
        public static final int per_pixel_fragment_shader_bitmap=0x7f040001;
        public static final int per_pixel_vertex_shader=0x7f040002;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int back=0x7f050001;
        public static final int cancel=0x7f050003;
        public static final int confirm=0x7f050002;
        public static final int prompt=0x7f050004;
    }
    public static final class style {
        public static final int AppTheme=0x7f060000;
    }
}
