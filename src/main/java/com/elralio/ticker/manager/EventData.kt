/*
 * Builds analytics event payloads as arrays of key/value pairs, grouped by screen into nested
 * classes that hold no state and do not extend EventData, which only serves as their namespace.
 * Every method returns an array whose first pair is "event" mapped to the event name, followed by
 * that event's properties in a fixed order. EventManager.event(array) depends on this layout: it
 * reads element 0's value as the event name and turns every later pair into a JSON property.
 * Property values are typed as Any, so strings, Floats and Ints all pass through unchanged to the
 * JSON object.
 */
package com.elralio.ticker.manager

sealed class EventData {
    /**
     * Camera-screen menu events; the parameterless ones produce a single-pair array, which
     * EventManager sends with an empty property object.
     */
    class Main {
        fun select_retouching(): Array<Pair<String, Any>> =
            arrayOf("event" to "select_retouching")

        fun select_style(): Array<Pair<String, Any>> =
            arrayOf("event" to "select_style")

        fun select_beauty(): Array<Pair<String, Any>> =
            arrayOf("event" to "select_beauty")

        fun select_filter(): Array<Pair<String, Any>> =
            arrayOf("event" to "select_filter")

        /**
         * For example, select_ratio("1:1") yields [event=select_ratio, type=1:1], so the logged
         * event is "select_ratio" with one property "type".
         */
        fun select_ratio(type: String): Array<Pair<String, Any>> =
            arrayOf(
                "event" to "select_ratio"
                , "type" to type
            )

        fun select_camera_direction(type: String): Array<Pair<String, Any>> =
            arrayOf(
                "event" to "select_camera_direction"
                , "type" to type
            )
    }

    class Login {
        fun view_login_screen(source: String): Array<Pair<String, Any>> =
            arrayOf(
                "event" to "view_login_screen"
                , "source" to source
            )

        fun select_login(type: String): Array<Pair<String, Any>> =
            arrayOf(
                "event" to "select_login"
                , "type" to type
            )

        fun success_login(type: String): Array<Pair<String, Any>> =
            arrayOf(
                "event" to "success_login"
                , "type" to type
            )

        /**
         * The only login event carrying two properties; error_type is recorded as given, with no
         * mapping of error values here.
         */
        fun fail_login(type: String, error_type: String): Array<Pair<String, Any>> =
            arrayOf(
                "event" to "fail_login"
                , "type" to type
                , "error_type" to error_type
            )
    }

    class Tutorial {
        fun skip_tutorial(): Array<Pair<String, Any>> =
            arrayOf("event" to "skip_tutorial")

        fun view_tutorial(): Array<Pair<String, Any>> =
            arrayOf("event" to "view_tutorial")
    }

    class Style {
        /**
         * Both the category and the name are sent, so the same style name in different categories
         * stays distinguishable in the logged data.
         */
        fun select_style_resource(style_category: String, style_name: String): Array<Pair<String, Any>> =
            arrayOf(
                "event" to "select_style_resource"
                , "style_category" to style_category
                , "style_name" to style_name
            )
    }

    class Beauty {
        fun select_beauty_resource(beauty_name: String): Array<Pair<String, Any>> =
            arrayOf(
                "event" to "select_beauty_resource"
                , "beauty_name" to beauty_name
            )

        /**
         * rate is a Float boxed as Any, so the JSON property keeps a numeric value rather than a
         * string.
         */
        fun setting_beauty_rate(beauty_name: String, rate: Float): Array<Pair<String, Any>> =
            arrayOf(
                "event" to "setting_beauty_rate"
                , "beauty_name" to beauty_name
                , "rate" to rate
            )
    }

    class Makeup {
        fun select_makeup(): Array<Pair<String, Any>> =
            arrayOf("event" to "select_makeup")

        fun select_makeup_category(makeup_category_code: String): Array<Pair<String, Any>> =
            arrayOf(
                "event" to "select_makeup_category"
                , "makeup_category_code" to makeup_category_code
            )

        /**
         * Five properties follow the event name; shape is an Int and is logged as a number, while
         * the other four are strings.
         */
        fun select_makeup_resource(
            makeup_category_code: String,
            product_name: String,
            brand: String,
            color_name: String,
            shape: Int
        ): Array<Pair<String, Any>> =
            arrayOf(
                "event" to "select_makeup_resource"
                , "makeup_category_code" to makeup_category_code
                , "product_name" to product_name
                , "brand" to brand
                , "color_name" to color_name
                , "shape" to shape
            )

        /**
         * Uses the key "resource" where select_makeup_resource uses "product_name", so the two
         * events report the item under different property names.
         */
        fun select_makeup_resource_link(
            makeup_category_code: String,
            resource: String,
            brand: String,
            color_name: String,
            shape: Int
        ): Array<Pair<String, Any>> =
            arrayOf(
                "event" to "select_makeup_resource_link"
                , "makeup_category_code" to makeup_category_code
                , "resource" to resource
                , "brand" to brand
                , "color_name" to color_name
                , "shape" to shape
            )
    }

    class Filter {
        fun select_filter_resource(filter_category: String, resource: String): Array<Pair<String, Any>> =
            arrayOf(
                "event" to "select_filter_resource"
                , "filter_category" to filter_category
                , "resource" to resource
            )
    }

    class Banner {
        /**
         * view_banner and select_banner send the same three properties and differ only in the
         * event name, so impressions and taps can be matched per banner.
         */
        fun view_banner(banner_category_code: String, banner_category_name: String, banner_title: String): Array<Pair<String, Any>> =
            arrayOf(
                "event" to "view_banner"
                , "banner_category_code" to banner_category_code
                , "banner_category_name" to banner_category_name
                , "banner_title" to banner_title
            )

        fun select_banner(banner_category_code: String, banner_category_name: String, banner_title: String): Array<Pair<String, Any>> =
            arrayOf(
                "event" to "select_banner"
                , "banner_category_code" to banner_category_code
                , "banner_category_name" to banner_category_name
                , "banner_title" to banner_title
            )
    }

    class Camera {
        fun take_picture(type: String): Array<Pair<String, Any>> =
            arrayOf(
                "event" to "take_picture"
                , "type" to type
            )
    }

    class Options {
        /**
         * resources is a single string, so any list of saved items must already be joined by the
         * caller.
         */
        fun select_beauty_save(resources: String): Array<Pair<String, Any>> =
            arrayOf(
                "event" to "select_beauty_save"
                , "resources" to resources
            )

        fun select_beauty_save_slot(resources: String, type: String): Array<Pair<String, Any>> =
            arrayOf(
                "event" to "select_beauty_save_slot"
                , "resources" to resources
                , "type" to type
            )
    }
}
