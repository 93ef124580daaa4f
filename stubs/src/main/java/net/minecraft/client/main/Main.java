package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_11644;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_340;
import net.minecraft.class_7923;

/**
 * Stand-in for the game's entry class: a console of the stand-in game. It starts the client,
 * loads the mods' client entrypoints, registers client commands as Fabric API does, joins a
 * singleplayer world (--seed N sets its seed) and then reads lines until quit or end of input:
 * /command, tab /partial command, tp x y z, hold item [count], spawn type x y z, f3,
 * options [search], press row, close.
 */
public class Main {
    private final class_310 client = class_310.method_1551();
    private final CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
    private final class_340 debugHud = new class_340(client);
    private final PrintStream out;
    private final FabricClientCommandSource source;

    public Main(PrintStream out, long seed) {
        this.out = out;
        // Feedback and errors are printed to the console here, with errors tagged [error], whereas
        // Fabric API adds them to the in-game chat.
        this.source = new FabricClientCommandSource() {
            @Override
            public void sendFeedback(class_2561 message) {
                out.println(message.getString());
            }

            @Override
            public void sendError(class_2561 message) {
                out.println("[error] " + message.getString());
            }

            @Override
            public class_310 getClient() {
                return client;
            }
        };
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        // Passes null where Fabric API hands over a command registry access, so a command that
        // reads it gets null here.
        ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, null);
        client.joinWorld(seed);
    }

    public static void main(String[] args) throws IOException {
        long seed = args.length == 2 && args[0].equals("--seed") ? Long.parseLong(args[1]) : 12345L;
        Main game = new Main(System.out, seed);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
            game.handle(line.trim());
        }
    }

    public void handle(String line) {
        String[] words = line.split(" +");
        String rest = line.contains(" ") ? line.substring(line.indexOf(' ') + 1) : "";
        try {
            if (line.startsWith("/")) {
                // A /command that the client dispatcher does not know is reported as an error
                // here, whereas Fabric API passes it on to the server.
                dispatcher.execute(line.substring(1), source);
                if (client.field_1755 instanceof class_11644 screen) screen.drawRows().forEach(out::println);
                return;
            }
            switch (words[0]) {
                case "tab" -> dispatcher.getCompletionSuggestions(rest.replaceFirst("^/", ""), source).join().getList().forEach(out::println);
                case "tp" -> {
                    client.field_1724.setPos(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
                    client.aimAtGround();
                }
                case "hold" -> client.field_1724.method_31548().setStack(client.field_1724.method_31548().selectedSlot,
                        new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654(words[1])), words.length > 2 ? Integer.parseInt(words[2]) : 1));
                case "spawn" -> {
                    class_1297 entity = class_7923.field_41177.method_63535(class_2960.method_60654(words[1])).create();
                    entity.setPos(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
                    client.field_1687.addEntity(entity);
                }
                case "f3" -> {
                    client.field_61504.toggleF3();
                    if (client.field_61504.isF3Enabled()) drawHud().forEach(out::println);
                }
                case "options" -> {
                    client.field_1755 = new class_11644(rest);
                    client.field_1755.method_25423(client, client.method_22683().method_4486(), client.method_22683().method_4502());
                    ((class_11644) client.field_1755).drawRows().forEach(out::println);
                }
                case "press" -> {
                    class_11644 screen = (class_11644) client.field_1755;
                    screen.press(Integer.parseInt(words[1]) - 1);
                    screen.drawRows().forEach(out::println);
                }
                case "close" -> client.field_1755 = null;
                default -> out.println("[error] Unknown console command: " + words[0]);
            }
        } catch (CommandSyntaxException e) {
            out.println("[error] " + e.getMessage());
        } catch (RuntimeException e) {
            out.println("[error] " + e);
        }
    }

    /** One frame of the debug HUD: what it draws, in order. */
    public List<String> drawHud() {
        class_332 context = new class_332();
        debugHud.method_1846(context);
        return context.drawn;
    }
}
