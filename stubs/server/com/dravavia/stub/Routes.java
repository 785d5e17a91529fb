/*
 * Part of the stub server (stand-in for the app's servers): registers every area's endpoints.
 *
 * Shared tables of stub-data.json (areas add their own tables and keys):
 * users {id, phone, password (md5), name, sex "1"/"0", type "0" pupil / "1" teacher, icon,
 * auth_id, pixel_num, school_name, class_name, study_section}; cities {city_id, name, parent_id}
 * (root 100000); schools {school_id, school_name, city_id}; classes {id, name, school_id,
 * teacher_id, img_code, members [user ids], applications [user ids]}; productions {production_id,
 * user_id, type (3 智造, 4 挑战, 5 教学, 6 分享), pid (the task a 智造/挑战 entry answers, else 0),
 * class_id [class ids], production_name, p_intro, url, resources [{type 1 video / 2 picture, url,
 * img_url, intro}], created "yyyy-MM-dd HH:mm:ss", likes [user ids], collects [user ids],
 * comments [{user_id, text, created}], reward_num, end_time, realia [{realia_id, num}]}.
 */
package com.dravavia.stub;

class Routes {
    static void registerAll(StubServer s) {
        AppRoutes.register(s);
        AccountRoutes.register(s);
        FindRoutes.register(s);
        WorksRoutes.register(s);
        ClassRoutes.register(s);
        MineRoutes.register(s);
        RentalRoutes.register(s);
        PayRoutes.register(s);
        StoreRoutes.register(s);
    }
}
