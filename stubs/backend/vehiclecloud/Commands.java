/*
 * Plain stand-in for the vehicle cloud: what a finished remote command changes in the vehicle's
 * state (lock, unlock, climate, charging, seats, alarm, privacy, wake-up, departure timers,
 * tariffs, cabin air cleaning). Called by VehicleCloudStub when a command's service turns "Successful".
 */
package vehiclecloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;

final class Commands {

    private Commands() {}

    static void apply(VehicleCloudStub stub, JsonObject vehicle, String function, JsonObject body) {
        switch (function) {
            case "lock" -> {
                stub.setStatus(vehicle, "DOOR_IS_ALL_DOORS_LOCKED", "TRUE");
                setAlert(vehicle, "VEHICLE_UNLOCKED", false);
            }
            case "unlock" -> {
                stub.setStatus(vehicle, "DOOR_IS_ALL_DOORS_LOCKED", "FALSE");
                setAlert(vehicle, "VEHICLE_UNLOCKED", true);
            }
            case "alarmOff" -> {
                stub.setStatus(vehicle, "THEFT_ALARM_STATUS", "ALARM_OFF");
                setAlert(vehicle, "VEHICLE_ALARM", false);
            }
            case "engineOn" -> {
                stub.setStatus(vehicle, "VEHICLE_STATE_TYPE", "ENGINE_ON_REMOTE_START");
                stub.setStatus(vehicle, "CLIMATE_STATUS_OPERATING_STATUS", "HEATING");
                stub.setStatus(vehicle, "CLIMATE_STATUS_REMAINING_RUNTIME", "15");
            }
            case "engineOff" -> {
                stub.setStatus(vehicle, "VEHICLE_STATE_TYPE", "KEY_REMOVED");
                stub.setStatus(vehicle, "CLIMATE_STATUS_OPERATING_STATUS", "OFF");
                // Off, the runtime is what a next start may run: the app reads 3 minutes or less as climate disabled.
                stub.setStatus(vehicle, "CLIMATE_STATUS_REMAINING_RUNTIME", "15");
            }
            case "heaterOn" -> {
                stub.setStatus(vehicle, "CLIMATE_STATUS_OPERATING_STATUS", "HEATING");
                stub.setStatus(vehicle, "CLIMATE_STATUS_REMAINING_RUNTIME", "30");
            }
            case "heaterOff" -> {
                stub.setStatus(vehicle, "CLIMATE_STATUS_OPERATING_STATUS", "OFF");
                stub.setStatus(vehicle, "CLIMATE_STATUS_REMAINING_RUNTIME", "0");
            }
            case "preconditioning" -> {
                String action = parameter(body, "PRECONDITIONING");
                if ("START".equals(action)) stub.setStatus(vehicle, "EV_PRECONDITION_OPERATING_STATUS", "PRECLIM");
                if ("STOP".equals(action)) stub.setStatus(vehicle, "EV_PRECONDITION_OPERATING_STATUS", "OFF");
                // The command carries tenths of a degree (225 for 22.5); the stored target temperature is in
                // the unit of the ClimateControlRccTargetTemp setting, half degrees (45 for 22.5).
                String temperature = parameter(body, "TARGET_TEMPERATURE_CELSIUS");
                if (temperature != null) vehicle.getAsJsonObject("targetTemperature")
                        .addProperty("value", Math.round(Integer.parseInt(temperature) / 5f));
            }
            case "chargeProfile" -> chargeProfile(stub, vehicle, body);
            case "moveSeats" -> {
                for (JsonElement p : parameters(body)) {
                    String key = p.getAsJsonObject().get("key").getAsString();
                    String value = p.getAsJsonObject().get("value").getAsString();
                    if (key.endsWith("_ROWCMD")) {
                        String status = key.substring(0, key.length() - "CMD".length()) + "_STATUS";
                        stub.setStatus(vehicle, status, "FOLD".equals(value) ? "FOLDED" : "UNFOLDED");
                    }
                }
            }
            case "prov" -> {
                String command = VehicleCloudStub.str(body, "serviceCommand");
                if ("privacySwitch_on".equals(command)) stub.setStatus(vehicle, "PRIVACY_SWITCH", "TRUE");
                if ("privacySwitch_off".equals(command)) stub.setStatus(vehicle, "PRIVACY_SWITCH", "FALSE");
                // Transport / service mode run from now until endTime (epoch ms); turning off sends endTime = now.
                String mode = "protectionStrategy_transportMode".equals(command) ? "TRANSPORT_MODE"
                        : "protectionStrategy_serviceMode".equals(command) ? "SERVICE_MODE" : null;
                String end = VehicleCloudStub.str(body, "endTime");
                if (mode != null && end != null) {
                    stub.setStatus(vehicle, mode + "_START", VehicleCloudStub.now());
                    stub.setStatus(vehicle, mode + "_STOP", VehicleCloudStub.TIME.format(Instant.ofEpochMilli(Long.parseLong(end))));
                }
            }
            case "swu" -> {
                // START carries the wake-up instant in epoch milliseconds; END sends "0".
                JsonObject wakeUp = vehicle.getAsJsonObject("wakeUpTime");
                String start = VehicleCloudStub.str(body, "startTime");
                boolean stop = "END".equals(VehicleCloudStub.str(body, "serviceCommand")) || start == null || start.equals("0");
                String time = stop ? null : start.matches("\\d+") ? VehicleCloudStub.TIME.format(Instant.ofEpochMilli(Long.parseLong(start))) : start;
                wakeUp.addProperty("wakeupTime", time);
                wakeUp.getAsJsonObject("scheduleWakeup").addProperty("wakeupTime", time);
            }
            case "cabinAirCleaning" -> {
                boolean start = "start-request".equals(parameter(body, "CAC_ACTION"));
                stub.setStatus(vehicle, "CAC_OPERATING_STATE", start ? "ACTIVE" : "INACTIVE");
                stub.setStatus(vehicle, "CAC_LAST_CYCLE_STATUS", start ? "CYCLE_ONGOING" : "CANCELLED");
                if (start) stub.setStatus(vehicle, "CAC_CYCLE_START_TIME", VehicleCloudStub.now());
            }
            default -> { } // honkBlink, healthstatus, svt, bcall, guardianMode, walkAwayUnlockAlert
        }
    }

    private static void chargeProfile(VehicleCloudStub stub, JsonObject vehicle, JsonObject body) {
        String now = parameter(body, "CHARGE_NOW_SETTING");
        if ("FORCE_ON".equals(now)) stub.setStatus(vehicle, "EV_CHARGING_STATUS", "CHARGING");
        if ("FORCE_OFF".equals(now)) stub.setStatus(vehicle, "EV_CHARGING_STATUS", "PAUSED");
        if (body.has("tariffSettings")) {
            JsonObject settings = body.getAsJsonObject("tariffSettings");
            vehicle.add("tariffs", settings.has("tariffs") ? settings.getAsJsonArray("tariffs") : new JsonArray());
        }
        if (body.has("departureTimerSetting")) {
            JsonArray stored = vehicle.getAsJsonArray("departureTimers");
            for (JsonElement e : body.getAsJsonObject("departureTimerSetting").getAsJsonArray("timers")) {
                JsonObject timer = e.getAsJsonObject();
                int index = timer.get("timerIndex").getAsInt();
                // The app sends a new timer with index 50; the vehicle gives it the lowest free index.
                if (index == 50 && timer.has("departureTime")) {
                    index = freeTimerIndex(stored);
                    timer.addProperty("timerIndex", index);
                }
                for (int i = stored.size() - 1; i >= 0; i--) {
                    if (stored.get(i).getAsJsonObject().get("timerIndex").getAsInt() == index) stored.remove(i);
                }
                // A timer with only its index is a deletion; anything more sets it.
                if (timer.has("departureTime")) stored.add(timer);
            }
        }
    }

    private static int freeTimerIndex(JsonArray stored) {
        for (int index = 1; ; index++) {
            boolean used = false;
            for (JsonElement e : stored) {
                used |= e.getAsJsonObject().get("timerIndex").getAsInt() == index;
            }
            if (!used) return index;
        }
    }

    private static void setAlert(JsonObject vehicle, String key, boolean active) {
        JsonArray alerts = vehicle.getAsJsonObject("status").getAsJsonArray("vehicleAlerts");
        for (JsonElement e : alerts) {
            if (key.equals(e.getAsJsonObject().get("key").getAsString())) {
                e.getAsJsonObject().addProperty("active", active);
                e.getAsJsonObject().addProperty("lastUpdatedTime", VehicleCloudStub.now());
                return;
            }
        }
        if (active) {
            JsonObject alert = new JsonObject();
            alert.addProperty("key", key);
            alert.addProperty("value", "true");
            alert.addProperty("active", true);
            alert.addProperty("lastUpdatedTime", VehicleCloudStub.now());
            alerts.add(alert);
        }
    }

    private static JsonArray parameters(JsonObject body) {
        return body.has("serviceParameters") ? body.getAsJsonArray("serviceParameters") : new JsonArray();
    }

    private static String parameter(JsonObject body, String key) {
        for (JsonElement p : parameters(body)) {
            if (key.equals(p.getAsJsonObject().get("key").getAsString())) return p.getAsJsonObject().get("value").getAsString();
        }
        return null;
    }
}
