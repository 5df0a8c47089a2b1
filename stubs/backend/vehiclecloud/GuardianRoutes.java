/*
 * Plain stand-in for the vehicle cloud: guardian mode (status, alarms, alerts, user and system
 * settings) and guardian schedules, as the app's GuardianModeService and guardianmode feature
 * APIs call them. Writes that the app guards with a PIN token need X-servicetoken.
 */
package vehiclecloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.UUID;
import okhttp3.mockwebserver.MockResponse;

final class GuardianRoutes {

    private static final String STATUS_TYPE = "application/wirelesscar.GuardianStatus-v1+json";
    private static final String SETTINGS_TYPE = "application/wirelesscar.GuardianUserSettings-v1+json";

    private GuardianRoutes() {}

    static void define(VehicleCloudStub s) {
        s.route("GET", "jlr/vehicles/{vin}/gm/status", true, c -> {
            JsonObject gm = guardian(s, c);
            JsonObject r = new JsonObject();
            r.add("status", gm.get("status"));
            r.add("endTime", gm.get("endTime"));
            return s.ok(r);
        });
        s.route("GET", "jlr/vehicles/{vin}/gm/alarms", true, c -> s.ok(guardian(s, c).get("alarms")));
        s.route("POST", "jlr/vehicles/{vin}/gm/alarms", true, c -> {
            JsonObject gm = guardian(s, c);
            String endTime = VehicleCloudStub.str(c.json(), "endTime");
            if (endTime == null) throw new VehicleCloudStub.HttpError(400, null, "endTime is required");
            JsonObject alarm = new JsonObject();
            alarm.addProperty("id", UUID.randomUUID().toString());
            alarm.addProperty("created", VehicleCloudStub.now());
            alarm.addProperty("startTime", VehicleCloudStub.now());
            alarm.addProperty("endTime", endTime);
            alarm.addProperty("status", "ACTIVE");
            alarm.addProperty("vin", c.param("vin"));
            gm.getAsJsonArray("alarms").add(alarm);
            gm.addProperty("status", "ACTIVE");
            gm.addProperty("endTime", endTime);
            pushStatus(s, c, gm);
            return s.ok(alarm);
        });
        s.route("PUT", "jlr/vehicles/{vin}/gm/alarms/{id}", true, c -> {
            requireServiceToken(s, c);
            JsonObject gm = guardian(s, c);
            JsonObject alarm = alarm(gm, c.param("id"));
            String endTime = VehicleCloudStub.str(c.json(), "endTime");
            if (endTime != null) {
                alarm.addProperty("endTime", endTime);
                gm.addProperty("endTime", endTime);
            }
            pushStatus(s, c, gm);
            return s.ok(new JsonObject());
        });
        s.route("DELETE", "jlr/vehicles/{vin}/gm/alarms/{id}", true, c -> {
            requireServiceToken(s, c);
            JsonObject gm = guardian(s, c);
            gm.getAsJsonArray("alarms").remove(alarm(gm, c.param("id")));
            gm.addProperty("status", "INACTIVE");
            gm.addProperty("endTime", "0");
            pushStatus(s, c, gm);
            return s.ok(new JsonObject());
        });
        s.route("GET", "jlr/vehicles/{vin}/gm/alerts", true, c -> {
            JsonElement alert = guardian(s, c).get("alert");
            return alert == null || alert.isJsonNull() ? new MockResponse().setResponseCode(204) : s.ok(alert);
        });
        s.route("GET", "jlr/vehicles/{vin}/gm/alerts/status", true, c -> {
            JsonElement alert = guardian(s, c).get("alert");
            JsonObject r = alert == null || alert.isJsonNull() ? new JsonObject() : alert.getAsJsonObject().deepCopy();
            r.addProperty("status", alert == null || alert.isJsonNull() ? "INACTIVE" : "ACTIVE");
            return s.ok(r);
        });
        s.route("DELETE", "jlr/vehicles/{vin}/gm/alerts", true, c -> {
            requireServiceToken(s, c);
            guardian(s, c).add("alert", null);
            return s.ok(new JsonObject());
        });
        s.route("GET", "jlr/vehicles/{vin}/gm/settings/user", true,
                c -> s.ok(withNotificationType(guardian(s, c).getAsJsonObject("userSettings"))));
        s.route("PUT", "jlr/vehicles/{vin}/gm/settings/user", true, c -> {
            JsonObject user = guardian(s, c).getAsJsonObject("userSettings");
            JsonObject body = c.json();
            if (body.has("push")) user.add("push", body.get("push"));
            if (body.has("sms")) user.add("sms", body.get("sms"));
            if (body.has("pushNotifications")) user.add("push", body.get("pushNotifications"));
            if (body.has("smsNotifications")) user.add("sms", body.get("smsNotifications"));
            if (body.has("notifications")) {
                String type = body.get("notifications").getAsString();
                user.addProperty("push", type.equals("PushOnly") || type.equals("PushAndSms"));
                user.addProperty("sms", type.equals("SmsOnly") || type.equals("PushAndSms"));
            }
            if (body.has("defaultAlarmDuration")) user.add("defaultAlarmDuration", body.get("defaultAlarmDuration"));
            s.pushLater(c.param("vin"), "GM", SETTINGS_TYPE, withNotificationType(user));
            return s.ok(new JsonObject());
        });
        s.route("GET", "jlr/vehicles/{vin}/gm/settings/system", true, c -> s.ok(guardian(s, c).get("systemSettings")));

        // Guardian schedules (ScheduleApi, relative to the if9 URL)
        // The list and a new schedule belong to the target the Target-Id / Target-Type headers name.
        s.route("GET", "jlr/schedules", true, c -> {
            JsonObject target = target(c);
            JsonArray list = new JsonArray();
            if ("GUARDIAN_MODE".equals(c.query("type"))) {
                s.gmSchedules().values().stream().filter(g -> target.equals(g.get("target"))).forEach(list::add);
            }
            JsonObject r = new JsonObject();
            r.add("data", list);
            return s.ok(r);
        });
        s.route("POST", "jlr/schedules", true, c -> {
            JsonObject schedule = c.json();
            schedule.addProperty("id", UUID.randomUUID().toString());
            schedule.add("target", target(c));
            s.gmSchedules().put(schedule.get("id").getAsString(), schedule);
            return s.ok(schedule).setResponseCode(201);
        });
        s.route("GET", "jlr/schedules/{id}", true, c -> s.ok(schedule(s, c.param("id"))));
        s.route("PUT", "jlr/schedules/{id}", true, c -> {
            JsonObject schedule = schedule(s, c.param("id"));
            for (var e : c.json().entrySet()) if (!e.getKey().equals("id")) schedule.add(e.getKey(), e.getValue());
            return s.ok(schedule);
        });
        s.route("DELETE", "jlr/schedules/{id}", true, c -> s.ok(s.gmSchedules().remove(schedule(s, c.param("id")).get("id").getAsString())));
    }

    /** The vehicle's guardian state; an alarm whose end time has passed ends guardian mode. */
    private static JsonObject guardian(VehicleCloudStub s, VehicleCloudStub.Call c) throws VehicleCloudStub.HttpError {
        JsonObject gm = s.vehicleOf(c).getAsJsonObject("guardian");
        String end = VehicleCloudStub.str(gm, "endTime");
        if ("ACTIVE".equals(VehicleCloudStub.str(gm, "status")) && end != null && !end.equals("0")) {
            Instant endsAt = VehicleCloudStub.parseTime(end);
            if (endsAt != null && endsAt.isBefore(Instant.now())) {
                gm.addProperty("status", "INACTIVE");
                gm.addProperty("endTime", "0");
                gm.add("alarms", new JsonArray());
            }
        }
        return gm;
    }

    /** Settings in both shapes the app reads: push/sms flags and the combined notification type. */
    private static JsonObject withNotificationType(JsonObject settings) {
        JsonObject user = settings.deepCopy();
        boolean push = user.get("push").getAsBoolean();
        boolean sms = user.get("sms").getAsBoolean();
        user.addProperty("notifications", push && sms ? "PushAndSms" : push ? "PushOnly" : sms ? "SmsOnly" : "Invalid");
        return user;
    }

    private static void pushStatus(VehicleCloudStub s, VehicleCloudStub.Call c, JsonObject gm) {
        JsonObject status = new JsonObject();
        status.add("status", gm.get("status"));
        status.add("endTime", gm.get("endTime"));
        s.pushLater(c.param("vin"), "GM", STATUS_TYPE, status);
    }

    private static JsonObject alarm(JsonObject gm, String id) throws VehicleCloudStub.HttpError {
        for (JsonElement a : gm.getAsJsonArray("alarms")) {
            if (id.equals(VehicleCloudStub.str(a.getAsJsonObject(), "id"))) return a.getAsJsonObject();
        }
        throw new VehicleCloudStub.HttpError(404, null, "Unknown alarm");
    }

    private static JsonObject target(VehicleCloudStub.Call c) throws VehicleCloudStub.HttpError {
        String id = c.request.getHeader("Target-Id");
        String type = c.request.getHeader("Target-Type");
        if (id == null || type == null) throw new VehicleCloudStub.HttpError(400, null, "Target-Id and Target-Type are required");
        JsonObject target = new JsonObject();
        target.addProperty("id", id);
        target.addProperty("type", type);
        return target;
    }

    private static JsonObject schedule(VehicleCloudStub s, String id) throws VehicleCloudStub.HttpError {
        JsonObject schedule = s.gmSchedules().get(id);
        if (schedule == null) throw new VehicleCloudStub.HttpError(404, null, "Unknown schedule");
        return schedule;
    }

    private static void requireServiceToken(VehicleCloudStub s, VehicleCloudStub.Call c) throws VehicleCloudStub.HttpError {
        if (s.serviceToken(c, new JsonObject(), c.param("vin")) == null)
            throw new VehicleCloudStub.HttpError(403, "InvalidCredentials", "Missing or expired service token");
    }
}
