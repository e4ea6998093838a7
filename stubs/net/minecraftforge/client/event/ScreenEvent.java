// Stand-in for Forge's ScreenEvent.
package net.minecraftforge.client.event;

public class ScreenEvent {
    public static class Init extends ScreenEvent {
        public static class Post extends Init {
            private final Object screen;

            /**
             * Takes any Object; Forge's requires a Screen.
             */
            public Post(Object screen) {
                this.screen = screen;
            }

            public Object getScreen() {
                return screen;
            }
        }
    }
}
